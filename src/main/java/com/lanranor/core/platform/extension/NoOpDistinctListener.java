/*
 * Two-argument listener that ignores the old and new values and returns Unit;
 * distinctNotNullValues$default uses its shared instance when onDistinct is omitted.
 */
package com.lanranor.core.platform.extension;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpDistinctListener extends Lambda implements Function2 {
   public static final NoOpDistinctListener INSTANCE = new NoOpDistinctListener();

   public final void onDistinct(Object oldValue, Object newValue) {
   }

   NoOpDistinctListener() {
      super(2);
   }

   @Override
   public Object invoke(Object oldValue, Object newValue) {
      onDistinct(oldValue, newValue);
      return Unit.INSTANCE;
   }
}
