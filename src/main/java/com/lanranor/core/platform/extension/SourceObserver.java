/*
 * Filters source values for DistinctNotNullLiveData: nulls and repeats are dropped, and the first
 * non-null value only seeds lastValue without being published.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class SourceObserver<T> implements Observer<T> {
   final DistinctNotNullLiveData<T> owner;

   SourceObserver(DistinctNotNullLiveData<T> owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(T newValue) {
      Object oldValue = DistinctNotNullLiveData.getLastValue(this.owner);
      if (oldValue == null && newValue != null) {
         DistinctNotNullLiveData.setLastValue(this.owner, newValue);
      }

      // For A, A, B only B is published and onDistinct gets (A, B); lastValue is updated after the
      // listener runs.
      if (oldValue != null && newValue != null && !Intrinsics.areEqual(oldValue, newValue)) {
         this.owner.setValue(newValue);
         this.owner.onDistinct.invoke(oldValue, newValue);
         DistinctNotNullLiveData.setLastValue(this.owner, newValue);
      }

   }
}
