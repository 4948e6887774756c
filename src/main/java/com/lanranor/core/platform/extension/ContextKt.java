/*
 * Reads an integer resource through the context's Resources; a null context fails the parameter
 * check.
 */
package com.lanranor.core.platform.extension;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {
   public static final int getInteger(Context $this$getInteger, int resId) {
      Intrinsics.checkNotNullParameter($this$getInteger, "$this$getInteger");
      return $this$getInteger.getResources().getInteger(resId);
   }
}
