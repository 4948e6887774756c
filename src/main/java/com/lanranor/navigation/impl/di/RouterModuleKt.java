package com.lanranor.navigation.impl.di;

public final class RouterModuleKt {
   /**
    * Built once when the class loads, and the same module is returned on every call.
    */
   private static final j.a.c.i.a routerModule = j.a.d.a.b(false, false, RouterModuleDefinition.INSTANCE, 3, null);

   public static final j.a.c.i.a getRouterModule() {
      return routerModule;
   }
}
