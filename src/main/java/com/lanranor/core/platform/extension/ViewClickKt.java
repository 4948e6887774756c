/*
 * Sets one click listener on every view passed in; an empty array does nothing, and a null element
 * throws when reached.
 */
package com.lanranor.core.platform.extension;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickKt {
   public static final void applyClickListener(View.OnClickListener $this$setClickListenerTo, View... view) {
      Intrinsics.checkNotNullParameter($this$setClickListenerTo, "$this$setClickListenerTo");
      Intrinsics.checkNotNullParameter(view, "view");

      for (int index = 0; index < view.length; ++index) {
         View item = view[index];
         item.setOnClickListener($this$setClickListenerTo);
      }

   }
}
