package com.lanranor.data.database.impl.module;

public final class DatabaseModules {

  private static final j.a.c.i.a[] modules;

  static {
    // Built once when the class loads. Every call to getModules returns this same array, with the
    // database module ahead of the repositories.
    modules = new j.a.c.i.a[]{
        AppDatabaseModule.getModule(),
        RepositoryModule.getModule()
    };
  }

  public static j.a.c.i.a[] getModules() {
    return modules;
  }
}
