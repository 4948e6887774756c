/*
 * View helpers: a themed color lookup, a one-shot size callback after layout, and uniform scaling
 * on both axes.
 */
package com.lanranor.core.platform.extension;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewKt {
   public static final int getColorCompat(View $this$getColorCompat, int id, Resources.Theme theme) {
      Intrinsics.checkNotNullParameter($this$getColorCompat, "$this$getColorCompat");
      return ResourcesCompat.getColor($this$getColorCompat.getResources(), id, theme);
   }

   // Bits in mask mark the arguments left at their default values.
   public static int getColorCompat$default(View view, int id, Resources.Theme theme, int mask, Object handler) {
      // Bit 2 marks the theme as omitted, so the theme of the view's context is used instead.
      if ((mask & 2) != 0) {
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         theme = context.getTheme();
      }

      return getColorCompat(view, id, theme);
   }

   /**
    * Returns the view unchanged so the call can be chained; result gets the width and height in
    * pixels.
    */
   public static final View requestViewSize(final View $this$requestViewSize, final Function2<? super Integer, ? super Integer, Unit> result) {
      Intrinsics.checkNotNullParameter($this$requestViewSize, "$this$requestViewSize");
      Intrinsics.checkNotNullParameter(result, "result");
      $this$requestViewSize.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            // Unregistering first makes result run once, on the first global layout, rather than
            // on every later layout pass.
            $this$requestViewSize.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            result.invoke($this$requestViewSize.getWidth(), $this$requestViewSize.getHeight());
         }
      });
      return $this$requestViewSize;
   }

   /**
    * Sets scaleX and scaleY to the same factor; 1.0 restores normal size and 0.5 halves both
    * dimensions around the pivot.
    */
   public static final void setScale(View $this$setScale, float scale) {
      Intrinsics.checkNotNullParameter($this$setScale, "$this$setScale");
      $this$setScale.setScaleX(scale);
      $this$setScale.setScaleY(scale);
   }
}
