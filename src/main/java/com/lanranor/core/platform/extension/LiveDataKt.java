package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;

import g.h0.c.p;
import g.h0.d.k_2;
import g.z;

public final class LiveDataKt {
   /**
    * Returns a new wrapper on each call. onDistinct is called with the old and new value only for
    * values the wrapper passes on.
    */
   public static final <T> LiveData<T> distinctNotNullValues(LiveData<T> $this$distinctNotNullValues, p<? super T, ? super T, z> onDistinct) {
      k_2.c($this$distinctNotNullValues, "$this$distinctNotNullValues");
      k_2.c(onDistinct, "onDistinct");
      return new DistinctNotNullLiveData<>($this$distinctNotNullValues, onDistinct);
   }

   // Bits in mask mark the arguments left at their default values.
   public static LiveData distinctNotNullValues$default(LiveData source, p onDistinct, int mask, Object handler) {
      if ((mask & 1) != 0) {
         // The default listener ignores both values.
         onDistinct = NoOpDistinctListener.INSTANCE;
      }

      return distinctNotNullValues(source, onDistinct);
   }
}
