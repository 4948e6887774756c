package com.lanranor.core.platform.extension;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d_2;
import androidx.fragment.app.t;

import com.lanranor.resources.IdRes;

import g.h0.c.a;
import g.h0.c.l;
import g.h0.d.k_2;
import g.z;

public final class FragmentTransactionKt {
   public static final void replaceAllowingStateLoss(d_2 $this$replaceAllowingStateLoss, Fragment fragment, Bundle args, int containerViewId, int enterAnimation, int exitAnimation, int enterAnimationPop, int exitAnimationPop, String tag, boolean addToBackStack) {
      k_2.c($this$replaceAllowingStateLoss, "$this$replaceAllowingStateLoss");
      k_2.c(fragment, "fragment");
      k_2.c(tag, "tag");
      // Args are set on the fragment before the transaction is built.
      FragmentKt.withArgs(fragment, args);
      t transaction = $this$replaceAllowingStateLoss.z().i();
      transaction.o(enterAnimation, exitAnimation);
      transaction.n(containerViewId, fragment, tag);
      // The tag is passed to g only when addToBackStack is true; otherwise null is passed. The tag
      // itself must be non-null either way.
      if (addToBackStack) {
         transaction.g(tag);
      } else {
         transaction.g(null);
      }

      transaction.i();
   }

   public static final void addAllowingStateLoss(d_2 $this$addAllowingStateLoss, Fragment fragment, Bundle args, int containerViewId, int enterAnimation, int exitAnimation, int enterAnimationPop, int exitAnimationPop, String tag, boolean addToBackStack) {
      k_2.c($this$addAllowingStateLoss, "$this$addAllowingStateLoss");
      k_2.c(fragment, "fragment");
      k_2.c(tag, "tag");
      FragmentKt.withArgs(fragment, args);
      t transaction = $this$addAllowingStateLoss.z().i();
      // All four animations are applied here, including the pop pair.
      transaction.p(enterAnimation, exitAnimation, enterAnimationPop, exitAnimationPop);
      transaction.c(containerViewId, fragment, tag);
      if (addToBackStack) {
         transaction.g(tag);
      } else {
         transaction.g(null);
      }

      transaction.i();
   }

   /**
    * Does nothing when the activity has no btn_back view. allowClick is checked on every click,
    * and when it returns false neither the back press nor onClick runs.
    */
   public static final void setupBackButton(final Activity $this$setupBackButton, final a<Boolean> allowClick, final l<? super View, z> onClick) {
      k_2.c($this$setupBackButton, "$this$setupBackButton");
      k_2.c(allowClick, "allowClick");
      final View backButton = $this$setupBackButton.findViewById(IdRes.btn_back);
      if (backButton != null) {
         backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               if (allowClick.d()) {
                  // onClick runs after the back press and receives the button itself.
                  $this$setupBackButton.onBackPressed();
                  if (onClick != null) {
                     onClick.p(backButton);
                  }
               }
            }
         });
      }

   }

   /**
    * Wires nothing when there is no root view or it holds no btn_back. allowClick is checked on
    * every click.
    */
   public static final void setupBackButton(final Fragment $this$setupBackButton, final a<Boolean> allowClick, final l<? super View, z> onClick) {
      k_2.c($this$setupBackButton, "$this$setupBackButton");
      k_2.c(allowClick, "allowClick");
      View rootView = $this$setupBackButton.T();
      if (rootView != null) {
         final View backButton = rootView.findViewById(IdRes.btn_back);
         if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View clicked) {
                  if (allowClick.d()) {
                     ComponentActivity activity = $this$setupBackButton.k();
                     // With no activity the back press is skipped, but onClick still runs.
                     if (activity != null) {
                        activity.onBackPressed();
                     }

                     if (onClick != null) {
                        onClick.p(backButton);
                     }
                  }
               }
            });
         }
      }

   }

   // Bits in mask mark the arguments left at their default values.
   public static void setupBackButton$default(Activity activity, a allowClick, l onClick, int mask, Object handler) {
      // Bit 1 makes allowClick always allow. Bit 2 leaves onClick null, so a click only presses
      // back.
      if ((mask & 1) != 0) {
         allowClick = ClickAllowedDefault.INSTANCE;
      }

      if ((mask & 2) != 0) {
         onClick = null;
      }

      setupBackButton(activity, allowClick, onClick);
   }

   // Bits in mask mark the arguments left at their default values.
   public static void setupBackButton$default(Fragment fragment, a allowClick, l onClick, int mask, Object handler) {
      // Bit 1 makes allowClick always allow. Bit 2 leaves onClick null, so a click only presses
      // back.
      if ((mask & 1) != 0) {
         allowClick = FragmentClickAllowedDefault.INSTANCE;
      }

      if ((mask & 2) != 0) {
         onClick = null;
      }

      setupBackButton(fragment, allowClick, onClick);
   }
}
