package com.lanranor.app.data.network.di;

/**
 * Network services module.
 *
 */
public final class ServiceModule
{
  /**
   * Built once when the class loads. The services it declares resolve Retrofit from the network
   * module.
   */
  private static final j.a.c.i.a module = j.a.d.a.b(false, false, ServiceModuleDefinition.instance, 3, null);

  public static final j.a.c.i.a getModule()
  {
    return module;
  }
}
