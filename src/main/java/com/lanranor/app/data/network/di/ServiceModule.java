/*
 * Koin module, built once at class load, in which ServiceModuleDefinition registers the five
 * Retrofit API services.
 */
package com.lanranor.app.data.network.di;

/**
 * Network services module.
 *
 */
public final class ServiceModule
{
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ServiceModuleDefinition.instance);

  public static final org.koin.core.module.Module getModule()
  {
    return module;
  }
}
