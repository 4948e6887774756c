/*
 * Collects the database and repository Koin modules into one array, built once at class load, so
 * they can be loaded together.
 */
package com.lanranor.data.database.impl.module;

public final class DatabaseModules {

  private static final org.koin.core.module.Module[] modules;

  static {
    modules = new org.koin.core.module.Module[]{
        AppDatabaseModule.getModule(),
        RepositoryModule.getModule()
    };
  }

  public static org.koin.core.module.Module[] getModules() {
    return modules;
  }
}
