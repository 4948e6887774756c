/*
 * Builds a DistinctNotNullLiveData over a source, with a no-op onDistinct listener when the caller
 * omits it.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LiveDataKt {
   public static final <T> LiveData<T> distinctNotNullValues(LiveData<T> $this$distinctNotNullValues, Function2<? super T, ? super T, Unit> onDistinct) {
      Intrinsics.checkNotNullParameter($this$distinctNotNullValues, "$this$distinctNotNullValues");
      Intrinsics.checkNotNullParameter(onDistinct, "onDistinct");
      return new DistinctNotNullLiveData<>($this$distinctNotNullValues, onDistinct);
   }

   // Bits in mask mark the arguments left at their default values.
   public static LiveData distinctNotNullValues$default(LiveData source, Function2 onDistinct, int mask, Object handler) {
      // Bit 1 marks onDistinct as omitted; NoOpDistinctListener then takes its place, so the
      // wrapper gets a non-null listener to invoke.
      if ((mask & 1) != 0) {
         onDistinct = NoOpDistinctListener.INSTANCE;
      }

      return distinctNotNullValues(source, onDistinct);
   }
}
