package com.lanranor.core.platform.extension;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import d.f.d.c.f_2;
import g.h0.c.p;
import g.h0.d.k_2;
import g.z;

public final class ViewKt {
   public static final int getColorCompat(View $this$getColorCompat, int id, Resources.Theme theme) {
      k_2.c($this$getColorCompat, "$this$getColorCompat");
      return f_2.a($this$getColorCompat.getResources(), id, theme);
   }

   // Bits in mask mark the arguments left at their default values.
   public static int getColorCompat$default(View view, int id, Resources.Theme theme, int mask, Object handler) {
      // Only the theme (bit 2) has a default, the view's context theme. The id must always be
      // given.
      if ((mask & 2) != 0) {
         Context context = view.getContext();
         k_2.b(context, "context");
         theme = context.getTheme();
      }

      return getColorCompat(view, id, theme);
   }

   /**
    * The listener removes itself on the first global layout, so result is called once with that
    * pass's width and height. The view is returned for chaining.
    */
   public static final View requestViewSize(final View $this$requestViewSize, final p<? super Integer, ? super Integer, z> result) {
      k_2.c($this$requestViewSize, "$this$requestViewSize");
      k_2.c(result, "result");
      $this$requestViewSize.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            // Removed before result runs, so a layout triggered inside result does not call it
            // again.
            $this$requestViewSize.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            result.o($this$requestViewSize.getWidth(), $this$requestViewSize.getHeight());
         }
      });
      return $this$requestViewSize;
   }

   public static final void setScale(View $this$setScale, float scale) {
      k_2.c($this$setScale, "$this$setScale");
      $this$setScale.setScaleX(scale);
      $this$setScale.setScaleY(scale);
   }
}
