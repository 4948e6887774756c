package com.lanranor.core.platform.extension;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import d.f.d.c.f_2;
import g.h0.d.k_2;

public final class FragmentKt {
   public static final int getColorCompat(Fragment $this$getColorCompat, int id, Resources.Theme theme) {
      k_2.c($this$getColorCompat, "$this$getColorCompat");
      return f_2.a($this$getColorCompat.K(), id, theme);
   }

   // Bits in mask mark the arguments left at their default values.
   public static int getColorCompat$default(Fragment fragment, int id, Resources.Theme theme, int mask, Object handler) {
      // Only the theme (bit 2) has a default; the id must always be given.
      if ((mask & 2) != 0) {
         Context context = fragment.m1();
         k_2.b(context, "requireContext()");
         theme = context.getTheme();
      }

      return getColorCompat(fragment, id, theme);
   }

   /**
    * Returns the same fragment so the call can be chained, for example withArgs(new X(), bundle).
    */
   public static final <T extends Fragment> T withArgs(T $this$withArgs, Bundle args) {
      k_2.c($this$withArgs, "$this$withArgs");
      $this$withArgs.s1(args);
      return $this$withArgs;
   }
}
