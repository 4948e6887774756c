package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;
import androidx.lifecycle.c0;
import androidx.lifecycle.o;
import androidx.lifecycle.r;

/**
 * The start pair is used only on ON_CREATE and the stop pair only on ON_DESTROY, so the two pairs
 * may name different LiveData and observers. Each pair must be set before its event fires.
 */
public final class ObserveTillDestroyObserver implements r {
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
