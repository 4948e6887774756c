/*
 * Koin definition function that wraps the SlotDao single in a new NamesRepository. RepoRegistrar
 * registers it as a Factory definition, so every lookup gets a fresh repository over the same DAO.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.SlotDao;
import com.lanranor.data.database.impl.repository.NamesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class NamesRepositoryFactory extends Lambda<NamesRepository>
    implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NamesRepository> {
  public static final NamesRepositoryFactory instance;

  NamesRepositoryFactory() {
    super(2);
  }

  @Override
  public final NamesRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // If the container has no SlotDao definition, the lookup fails and no repository is built. The
    // definition parameters are checked but unused.
    return new NamesRepository((SlotDao) $receiver.get(Reflection.getOrCreateKotlinClass(SlotDao.class), null, null));
  }

  static {
    NamesRepositoryFactory factory = new NamesRepositoryFactory();
    instance = factory;
  }
}
