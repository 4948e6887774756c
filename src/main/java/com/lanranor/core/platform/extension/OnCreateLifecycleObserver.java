package com.lanranor.core.platform.extension;

import androidx.lifecycle.c0;
import androidx.lifecycle.o;
import androidx.lifecycle.r;

import g.h0.c.l;

/**
 * Runs onCreateAction on each ON_CREATE event and passes it this observer. The field must be set
 * before that event.
 */
public final class OnCreateLifecycleObserver implements r {
   l onCreateAction;

   @c0(o.a.ON_CREATE)
   public final void onCreate() {
      this.onCreateAction.p(this);
   }
}
