/*
 * Converts between density-independent pixels and pixels using the display metrics of the given
 * context.
 */
package com.lanranor.core.platform.extension;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionKt {
   /**
    * The float receiver is the dp value; the context only supplies the display metrics used for
    * scaling.
    */
   public static final float dpToPx(float $this$dpToPx, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      // 16 dp at density 2.0 gives 32 px.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, $this$dpToPx, resources.getDisplayMetrics());
   }

   public static final float pxToDp(float $this$pxToDp, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      // Divides by the display density, undoing dpToPx: 48 px at density 3.0 gives 16 dp.
      return $this$pxToDp / resources.getDisplayMetrics().density;
   }
}
