/*
 * Holds the router Koin module, built once from RouterModuleDefinition when the class loads, and
 * returns that same instance on every call.
 */
package com.lanranor.navigation.impl.di;

public final class RouterModuleKt {
   private static final org.koin.core.module.Module routerModule = org.koin.dsl.ModuleKt.module(false, false, RouterModuleDefinition.INSTANCE);

   public static final org.koin.core.module.Module getRouterModule() {
      return routerModule;
   }
}
