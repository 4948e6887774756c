package com.lanranor.core.platform.extension;

import androidx.lifecycle.b0;

import g.h0.d.k_2;

final class SourceObserver<T> implements b0<T> {
   final DistinctNotNullLiveData<T> owner;

   SourceObserver(DistinctNotNullLiveData<T> owner) {
      this.owner = owner;
   }

   @Override
   public final void a(T newValue) {
      // The first non-null value is only recorded. Later values pass only when non-null and
      // unequal to the last one. For example A, A, null, B passes only B, with onDistinct(A, B).
      // Nulls never change lastValue.
      Object oldValue = DistinctNotNullLiveData.getLastValue(this.owner);
      if (oldValue == null && newValue != null) {
         DistinctNotNullLiveData.setLastValue(this.owner, newValue);
      }

      if (oldValue != null && newValue != null && !k_2.a(oldValue, newValue)) {
         this.owner.m(newValue);
         this.owner.onDistinct.o(oldValue, newValue);
         DistinctNotNullLiveData.setLastValue(this.owner, newValue);
      }

   }
}
