package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.SlotDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SlotDaoFactory extends Lambda<SlotDao>
    implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SlotDao> {
  public static final SlotDaoFactory instance;

  SlotDaoFactory() {
    super(2);
  }

  @Override
  public final SlotDao invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // nameDao() is the accessor that yields SlotDao; the two names differ. The database comes from
    // the Single entry keyed by AppDatabase.class.
    return ((AppDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).nameDao();
  }

  static {
    SlotDaoFactory factory = new SlotDaoFactory();
    instance = factory;
  }
}
