/*
 * Holds the repository Koin module, built once at class load from RepoRegistrar's three Factory
 * definitions.
 */
package com.lanranor.data.database.impl.module;

public final class RepositoryModule {

  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, RepoRegistrar.instance);

  public static org.koin.core.module.Module getModule() {

    return module;
  }
}
