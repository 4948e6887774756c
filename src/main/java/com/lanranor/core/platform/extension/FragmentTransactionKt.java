/*
 * Installs fragments into an activity's container and wires a back button by view id. Both
 * transaction helpers follow one sequence: attach arguments, begin a transaction on the support
 * fragment manager, set the four animations, replace or add, register a back-stack entry, then
 * commit allowing state loss. The setupBackButton overloads find IdRes.btn_back and, on each click
 * that allowClick permits, trigger the activity's back handling and then the optional onClick; the
 * $default variants fill in omitted arguments before delegating.
 */
package com.lanranor.core.platform.extension;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lanranor.resources.IdRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FragmentTransactionKt {
   /**
    * Replaces whatever occupies containerViewId with the fragment; args may be null and are set
    * through withArgs before the transaction begins.
    */
   public static final void replaceAllowingStateLoss(FragmentActivity $this$replaceAllowingStateLoss, Fragment fragment, Bundle args, int containerViewId, int enterAnimation, int exitAnimation, int enterAnimationPop, int exitAnimationPop, String tag, boolean addToBackStack) {
      Intrinsics.checkNotNullParameter($this$replaceAllowingStateLoss, "$this$replaceAllowingStateLoss");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(tag, "tag");
      FragmentKt.withArgs(fragment, args);
      FragmentTransaction transaction = $this$replaceAllowingStateLoss.getSupportFragmentManager().beginTransaction();
      // Animations must be set before replace so they apply to this operation; the last two are
      // used when the entry is popped.
      transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimationPop, exitAnimationPop);
      transaction.replace(containerViewId, fragment, tag);
      // The tag reaches addToBackStack() only when the flag is true; otherwise null is passed. The tag
      // itself must be non-null either way.
      if (addToBackStack) {
         transaction.addToBackStack(tag);
      } else {
         transaction.addToBackStack(null);
      }

      // Committing allowing state loss lets this run after the activity has saved its state, but
      // the change can then be lost if that state is restored.
      transaction.commitAllowingStateLoss();
   }

   /**
    * Same steps as replaceAllowingStateLoss, but adds the fragment alongside the container's
    * current fragments instead of replacing them.
    */
   public static final void addFragment(FragmentActivity $this$addAllowingStateLoss, Fragment fragment, Bundle args, int containerViewId, int enterAnimation, int exitAnimation, int enterAnimationPop, int exitAnimationPop, String tag, boolean addToBackStack) {
      Intrinsics.checkNotNullParameter($this$addAllowingStateLoss, "$this$addAllowingStateLoss");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(tag, "tag");
      FragmentKt.withArgs(fragment, args);
      FragmentTransaction transaction = $this$addAllowingStateLoss.getSupportFragmentManager().beginTransaction();
      transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimationPop, exitAnimationPop);
      transaction.add(containerViewId, fragment, tag);
      if (addToBackStack) {
         transaction.addToBackStack(tag);
      } else {
         transaction.addToBackStack(null);
      }

      transaction.commitAllowingStateLoss();
   }

   public static final void setupBackButton(final Activity $this$setupBackButton, final Function0<Boolean> allowClick, final Function1<? super View, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$setupBackButton, "$this$setupBackButton");
      Intrinsics.checkNotNullParameter(allowClick, "allowClick");
      // When the layout has no view with this id, no listener is registered and the call does
      // nothing.
      final View backButton = $this$setupBackButton.findViewById(IdRes.btn_back);
      if (backButton != null) {
         backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               // allowClick is asked on every click, not once at setup; the back handling runs
               // before onClick, which receives the back button.
               if (allowClick.invoke()) {
                  $this$setupBackButton.onBackPressed();
                  if (onClick != null) {
                     onClick.invoke(backButton);
                  }
               }
            }
         });
      }

   }

   public static final void setupBackButton(final Fragment $this$setupBackButton, final Function0<Boolean> allowClick, final Function1<? super View, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$setupBackButton, "$this$setupBackButton");
      Intrinsics.checkNotNullParameter(allowClick, "allowClick");
      // getView() is null before the fragment's view is created or after it is destroyed, so
      // calling this too early registers no listener.
      View rootView = $this$setupBackButton.getView();
      if (rootView != null) {
         final View backButton = rootView.findViewById(IdRes.btn_back);
         if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View clicked) {
                  if (allowClick.invoke()) {
                     ComponentActivity activity = $this$setupBackButton.getActivity();
                     // A detached fragment has no activity; the back press is then skipped but
                     // onClick still runs.
                     if (activity != null) {
                        activity.onBackPressed();
                     }

                     if (onClick != null) {
                        onClick.invoke(backButton);
                     }
                  }
               }
            });
         }
      }

   }

   // Bits in mask mark the arguments left at their default values.
   public static void setupBackButton$default(Activity activity, Function0 allowClick, Function1 onClick, int mask, Object handler) {
      // Bit 1 marks allowClick as omitted and bit 2 onClick; mask 3 gives the always-true default
      // and no callback.
      if ((mask & 1) != 0) {
         allowClick = ClickAllowedDefault.INSTANCE;
      }

      if ((mask & 2) != 0) {
         onClick = null;
      }

      setupBackButton(activity, allowClick, onClick);
   }

   // Bits in mask mark the arguments left at their default values.
   public static void setupBackButton$default(Fragment fragment, Function0 allowClick, Function1 onClick, int mask, Object handler) {
      if ((mask & 1) != 0) {
         allowClick = FragmentClickAllowedDefault.INSTANCE;
      }

      if ((mask & 2) != 0) {
         onClick = null;
      }

      setupBackButton(fragment, allowClick, onClick);
   }
}
