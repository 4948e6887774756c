package com.lanranor.core.platform.extension;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin callback to a LiveData Observer; null values are dropped, so the callback only
 * ever receives non-null values.
 */
public final class LambdaObserver<T> implements Observer<T> {
   final Function1 callback;

   @Override
   public final void onChanged(T it) {
      if (it != null) {
         this.callback.invoke(it);
      }

   }

   public LambdaObserver(Function1 callback) {
      this.callback = callback;
   }
}
