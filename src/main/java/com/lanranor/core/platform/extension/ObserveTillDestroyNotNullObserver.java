/*
 * Subscribes startObserver to startLiveData with observeForever at ON_CREATE and removes
 * stopObserver from stopLiveData at ON_DESTROY. All four fields are read without null checks and
 * must be set first.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class ObserveTillDestroyNotNullObserver implements LifecycleObserver {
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
