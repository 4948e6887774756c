/*
 * Supplies the allowClick that the Fragment overload of setupBackButton$default uses when it is
 * omitted, so each back-button click proceeds.
 */
package com.lanranor.core.platform.extension;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment-side default for allowClick. Like ClickAllowedDefault, its invoke always returns
 * Boolean.TRUE.
 */
final class FragmentClickAllowedDefault extends Lambda implements Function0 {
   /**
    * Shared singleton; the lambda holds no state.
    */
   public static final FragmentClickAllowedDefault INSTANCE = new FragmentClickAllowedDefault();

   public final boolean isAllowed() {
      return true;
   }

   FragmentClickAllowedDefault() {
      super(0);
   }

   @Override
   public Object invoke() {
      isAllowed();
      return Boolean.TRUE;
   }
}
