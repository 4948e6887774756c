package com.lanranor.data.database.impl.module;

public final class RepositoryModule {

  /**
   * Built once when the class loads, from the shared RepoRegistrar instance.
   */
  private static final j.a.c.i.a module = j.a.d.a.b(false, false, RepoRegistrar.instance, 3, null);

  public static j.a.c.i.a getModule() {

    return module;
  }
}
