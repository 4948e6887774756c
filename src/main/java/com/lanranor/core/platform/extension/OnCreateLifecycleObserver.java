/*
 * Calls its callback with this observer when the lifecycle reaches ON_CREATE; the callback must be
 * set before that event.
 */
package com.lanranor.core.platform.extension;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function1;

public final class OnCreateLifecycleObserver implements LifecycleObserver {
   Function1 onCreateAction;

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      this.onCreateAction.invoke(this);
   }
}
