/*
 * Wraps a source LiveData as a mediator whose filtering is done by SourceObserver, which reads and
 * writes lastValue through the two static accessors.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function2;

// Passes on source values only when they are non-null and differ from the last one.
public final class DistinctNotNullLiveData<T> extends MediatorLiveData<T> {
   private T lastValue;
   final LiveData<T> source;
   final Function2 onDistinct;

   DistinctNotNullLiveData(LiveData<T> source, Function2 onDistinct) {
      this.source = source;
      this.onDistinct = onDistinct;
      // Seeding lastValue from the source's current value means that when the source delivers this
      // same value again, it compares equal and is not published.
      T initialValue = source.getValue();
      if (initialValue != null) {
         this.lastValue = initialValue;
      }

      this.addSource(source, new SourceObserver<>(this));
   }

   public static final Object getLastValue(DistinctNotNullLiveData liveData) {
      return liveData.lastValue;
   }

   public static final void setLastValue(DistinctNotNullLiveData liveData, Object value) {
      liveData.lastValue = value;
   }
}
