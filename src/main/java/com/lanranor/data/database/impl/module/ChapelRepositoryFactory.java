/*
 * Koin definition function that wraps the ItemDao single in a new ChapelRepository. RepoRegistrar
 * registers its one shared instance as a Factory definition, so invoke runs again on every lookup.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.repository.ChapelRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChapelRepositoryFactory extends Lambda<ChapelRepository>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChapelRepository> {
    public static final ChapelRepositoryFactory instance;

    ChapelRepositoryFactory() {
        super(2);
    }

    @Override
    public final ChapelRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looking up ItemDao by class, with no qualifier or parameters, returns the one ItemDao in
        // the container, and through it the AppDatabase. The definition parameters are checked for
        // null but otherwise unused.
        return new ChapelRepository((ItemDao) $receiver.get(Reflection.getOrCreateKotlinClass(ItemDao.class), null, null));
    }

    static {
        ChapelRepositoryFactory factory = new ChapelRepositoryFactory();
        instance = factory;
    }
}
