/*
 * Koin definition function that wraps the LogDao single in a new PrayStatisticRepository.
 * RepoRegistrar registers it as a Factory definition, so each lookup creates a new repository
 * while all of them share one DAO.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.repository.PrayStatisticRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PrayStatisticRepositoryFactory extends Lambda<PrayStatisticRepository>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PrayStatisticRepository> {
    public static final PrayStatisticRepositoryFactory instance;

    PrayStatisticRepositoryFactory() {
        super(2);
    }

    @Override
    public final PrayStatisticRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // LogDao is itself a Single whose factory pulls the DAO from AppDatabase. This lookup can
        // therefore be the one that first creates the database. The definition parameters are
        // checked but unused.
        return new PrayStatisticRepository((LogDao) $receiver.get(Reflection.getOrCreateKotlinClass(LogDao.class), null, null));
    }

    static {
        PrayStatisticRepositoryFactory factory = new PrayStatisticRepositoryFactory();
        instance = factory;
    }
}
