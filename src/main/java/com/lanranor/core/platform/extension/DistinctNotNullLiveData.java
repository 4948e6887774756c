package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y;

import g.h0.c.p;

// Passes on source values only when they are non-null and differ from the last one.
public final class DistinctNotNullLiveData<T> extends y<T> {
   private T lastValue;
   final LiveData<T> source;
   final p onDistinct;

   DistinctNotNullLiveData(LiveData<T> source, p onDistinct) {
      this.source = source;
      this.onDistinct = onDistinct;
      T initialValue = source.d();
      // A non-null current source value only seeds lastValue and is not passed on, so only later,
      // differing values reach observers.
      if (initialValue != null) {
         this.lastValue = initialValue;
      }

      this.n(source, new SourceObserver<>(this));
   }

   public static final Object getLastValue(DistinctNotNullLiveData liveData) {
      return liveData.lastValue;
   }

   public static final void setLastValue(DistinctNotNullLiveData liveData, Object value) {
      liveData.lastValue = value;
   }
}
