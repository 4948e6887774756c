/*
 * Sets the text, then makes the view GONE when that text is empty and VISIBLE otherwise.
 */
package com.lanranor.core.platform.extension;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {
   public static final void setTextOrGone(TextView $this$setTextOrGone, CharSequence value) {
      Intrinsics.checkNotNullParameter($this$setTextOrGone, "$this$setTextOrGone");
      $this$setTextOrGone.setText(value);
      // Reads the text back after setting it, so a null value counts as empty.
      CharSequence text = $this$setTextOrGone.getText();
      boolean isEmpty = text == null || text.length() == 0;
      $this$setTextOrGone.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
   }
}
