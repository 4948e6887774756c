package com.lanranor.core.platform.extension;

import g.h0.c.a;
import g.h0.d.l;

/**
 * Default for allowClick. d always returns Boolean.TRUE, so every click is let through.
 */
final class ClickAllowedDefault extends l implements a {
   public static final ClickAllowedDefault INSTANCE = new ClickAllowedDefault();

   public final boolean isAllowed() {
      return true;
   }

   ClickAllowedDefault() {
      super(0);
   }

   @Override
   public Object d() {
      isAllowed();
      return Boolean.TRUE;
   }
}
