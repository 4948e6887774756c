package com.lanranor.core.platform.extension;

import g.h0.c.a;
import g.h0.d.l;

/**
 * Fragment-side default for allowClick. Like ClickAllowedDefault, its d always returns
 * Boolean.TRUE.
 */
final class FragmentClickAllowedDefault extends l implements a {
   public static final FragmentClickAllowedDefault INSTANCE = new FragmentClickAllowedDefault();

   public final boolean isAllowed() {
      return true;
   }

   FragmentClickAllowedDefault() {
      super(0);
   }

   @Override
   public Object d() {
      isAllowed();
      return Boolean.TRUE;
   }
}
