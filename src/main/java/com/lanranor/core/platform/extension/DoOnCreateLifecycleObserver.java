package com.lanranor.core.platform.extension;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class DoOnCreateLifecycleObserver implements LifecycleObserver {
   Lifecycle lifecycle;
   Function0 action;

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      // The action runs before lifecycle.removeObserver is called with this observer. Both fields must be set
      // before ON_CREATE.
      this.action.invoke();
      this.lifecycle.removeObserver(this);
   }
}
