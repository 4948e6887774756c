/*
 * Koin definition function for the ItemDao single, registered by DatabaseRegistrar. It takes the
 * DAO from the AppDatabase held in the same container.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.ItemDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ItemDaoFactory extends Lambda<ItemDao>
    implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ItemDao> {
  public static final ItemDaoFactory instance;

  ItemDaoFactory() {
    super(2);
  }

  @Override
  public final ItemDao invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolving AppDatabase creates that single if no earlier lookup has done so. The DAO returned
    // is whatever chapelDao() yields.
    return ((AppDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).chapelDao();
  }

  static {
    ItemDaoFactory factory = new ItemDaoFactory();
    instance = factory;
  }
}
