package com.lanranor.core.platform.extension;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for allowClick. invoke always returns Boolean.TRUE, so every click is let through.
 */
final class ClickAllowedDefault extends Lambda implements Function0 {
   public static final ClickAllowedDefault INSTANCE = new ClickAllowedDefault();

   public final boolean isAllowed() {
      return true;
   }

   ClickAllowedDefault() {
      super(0);
   }

   @Override
   public Object invoke() {
      isAllowed();
      return Boolean.TRUE;
   }
}
