package com.lanranor.core.platform.extension;

import android.content.Context;

import g.h0.d.k_2;

public final class ContextKt {
   /**
    * Throws Resources.NotFoundException when resId is not an existing integer resource.
    */
   public static final int getInteger(Context $this$getInteger, int resId) {
      k_2.c($this$getInteger, "$this$getInteger");
      return $this$getInteger.getResources().getInteger(resId);
   }
}
