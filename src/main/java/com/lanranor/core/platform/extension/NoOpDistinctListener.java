package com.lanranor.core.platform.extension;

import g.h0.c.p;
import g.h0.d.l;
import g.z;

/**
 * Listener used when none is given; both values are ignored.
 */
final class NoOpDistinctListener extends l implements p {
   public static final NoOpDistinctListener INSTANCE = new NoOpDistinctListener();

   public final void onDistinct(Object oldValue, Object newValue) {
   }

   NoOpDistinctListener() {
      super(2);
   }

   @Override
   public Object o(Object oldValue, Object newValue) {
      onDistinct(oldValue, newValue);
      return z.a;
   }
}
