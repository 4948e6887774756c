/*
 * Fragment helpers for reading a themed color and attaching an argument bundle in a chainable way.
 */
package com.lanranor.core.platform.extension;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {
   public static final int getColorCompat(Fragment $this$getColorCompat, int id, Resources.Theme theme) {
      Intrinsics.checkNotNullParameter($this$getColorCompat, "$this$getColorCompat");
      return ResourcesCompat.getColor($this$getColorCompat.getResources(), id, theme);
   }

   // Bits in mask mark the arguments left at their default values.
   public static int getColorCompat$default(Fragment fragment, int id, Resources.Theme theme, int mask, Object handler) {
      // Bit 2 marks the theme as omitted, so it is taken from requireContext(), which throws when
      // the fragment is not attached.
      if ((mask & 2) != 0) {
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         theme = context.getTheme();
      }

      return getColorCompat(fragment, id, theme);
   }

   /**
    * Sets the bundle as the fragment's arguments and returns the same fragment, so the call can be
    * chained onto a constructor.
    */
   public static final <T extends Fragment> T withArgs(T $this$withArgs, Bundle args) {
      Intrinsics.checkNotNullParameter($this$withArgs, "$this$withArgs");
      $this$withArgs.setArguments(args);
      return $this$withArgs;
   }
}
