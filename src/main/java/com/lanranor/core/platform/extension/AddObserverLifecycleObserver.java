/*
 * Forwards the ON_CREATE and ON_DESTROY events of the lifecycle it is registered with to two
 * callbacks, each given this observer, which lets a callback pass it to removeObserver.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function1;

public final class AddObserverLifecycleObserver implements LifecycleObserver {
   Function1 onCreateAction;
   Function1 onDestroyAction;

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      this.onCreateAction.invoke(this);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      this.onDestroyAction.invoke(this);
   }
}
