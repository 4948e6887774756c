package com.lanranor.core.platform.extension;

import androidx.lifecycle.c0;
import androidx.lifecycle.o;
import androidx.lifecycle.r;

import g.h0.c.l;

/**
 * Both actions receive this observer, not the lifecycle owner. Both fields must be set before the
 * lifecycle reaches ON_CREATE, or the call throws a NullPointerException.
 */
public final class AddObserverLifecycleObserver implements r {
   l onCreateAction;
   l onDestroyAction;

   @c0(o.a.ON_CREATE)
   public final void onCreate() {
      this.onCreateAction.p(this);
   }

   @c0(o.a.ON_DESTROY)
   public final void onDestroy() {
      this.onDestroyAction.p(this);
   }
}
