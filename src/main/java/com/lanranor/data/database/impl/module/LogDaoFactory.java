/*
 * Koin definition function for the LogDao single, registered by DatabaseRegistrar. It takes the
 * DAO from the AppDatabase held in the same container.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.LogDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LogDaoFactory extends Lambda<LogDao>
    implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LogDao> {
  public static final LogDaoFactory instance;

  LogDaoFactory() {
    super(2);
  }

  @Override
  public final LogDao invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolving AppDatabase creates that single if no earlier lookup has done so. The DAO returned
    // is whatever prayStatisticDao() yields.
    return ((AppDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).prayStatisticDao();
  }

  static {
    LogDaoFactory factory = new LogDaoFactory();
    instance = factory;
  }
}
