package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;
import androidx.lifecycle.c0;
import androidx.lifecycle.o;
import androidx.lifecycle.r;

/**
 * Handles events the same way as ObserveTillDestroyObserver. The start pair is used on ON_CREATE,
 * the stop pair on ON_DESTROY, and each must be set before its event.
 */
public final class ObserveTillDestroyNotNullObserver implements r {
   LiveData startLiveData;
   b0 startObserver;
   LiveData stopLiveData;
   b0 stopObserver;

   @c0(o.a.ON_CREATE)
   public final void onCreate() {
      this.startLiveData.h(this.startObserver);
   }

   @c0(o.a.ON_DESTROY)
   public final void onDestroy() {
      this.stopLiveData.l(this.stopObserver);
   }
}
