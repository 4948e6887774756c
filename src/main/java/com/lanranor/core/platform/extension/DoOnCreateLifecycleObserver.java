package com.lanranor.core.platform.extension;

import androidx.lifecycle.c0;
import androidx.lifecycle.o;
import androidx.lifecycle.r;

import g.h0.c.a;

public final class DoOnCreateLifecycleObserver implements r {
   o lifecycle;
   a action;

   @c0(o.a.ON_CREATE)
   public final void onCreate() {
      // The action runs before lifecycle.c is called with this observer. Both fields must be set
      // before ON_CREATE.
      this.action.d();
      this.lifecycle.c(this);
   }
}
