/*
 * At ON_CREATE it registers startObserver on startLiveData with observeForever, which ignores
 * lifecycle state; at ON_DESTROY it removes stopObserver from stopLiveData. The fields carry no
 * null checks, so all must be assigned beforehand.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class ObserveTillDestroyObserver implements LifecycleObserver {
   LiveData startLiveData;
   Observer startObserver;
   LiveData stopLiveData;
   Observer stopObserver;

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      this.startLiveData.observeForever(this.startObserver);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      this.stopLiveData.removeObserver(this.stopObserver);
   }
}
