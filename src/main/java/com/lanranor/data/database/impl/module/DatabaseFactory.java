/*
 * Koin definition function for the AppDatabase single. DatabaseRegistrar saves its shared
 * instance, and Koin runs invoke when AppDatabase is first requested.
 */
package com.lanranor.data.database.impl.module;

import android.content.Context;

import com.lanranor.data.database.impl.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DatabaseFactory extends Lambda<AppDatabase>
    implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppDatabase> {
  public static final DatabaseFactory instance;

  DatabaseFactory() {
    super(2);
  }

  @Override
  public final AppDatabase invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // A Context must already be defined in the container. Without one, the lookup fails before
    // AppDatabaseModule.provideDatabase can build the Room database.
    return AppDatabaseModule.provideDatabase((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

  static {
    DatabaseFactory factory = new DatabaseFactory();
    instance = factory;
  }
}
