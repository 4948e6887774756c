package com.lanranor.core.platform.extension;

import androidx.lifecycle.b0;

import g.h0.c.l;

/**
 * Null values are dropped, so callback only sees non-null ones.
 */
public final class LambdaObserver<T> implements b0<T> {
   final l callback;

   @Override
   public final void a(T it) {
      if (it != null) {
         this.callback.p(it);
      }

   }

   public LambdaObserver(l callback) {
      this.callback = callback;
   }
}
