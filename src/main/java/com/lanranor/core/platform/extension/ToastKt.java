/*
 * Shows toasts on the main thread while keeping at most one visible: each show cancels the toast
 * stored in currentToast and then stores the new one. showToastText makes a short plain-text
 * toast, and showToast inflates a custom layout configured by a ToastBuilder lambda; both share
 * mainHandler and the currentToast field.
 */
package com.lanranor.core.platform.extension;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanranor.resources.IdRes;
import com.lanranor.resources.LayoutRes;
import com.lanranor.appcontext.AppContextHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToastKt {
   public static final Toast getCurrentToast() {
      return currentToast;
   }

   public static final void setCurrentToast(Toast toast) {
      currentToast = toast;
   }

   /**
    * Always posts, even from the main thread, and returns its argument at once, before the toast
    * appears.
    */
   public static final Object showToastText(final Object toastText) {
      mainHandler.post(new Runnable() {
         @Override
         public final void run() {
            Toast previous = getCurrentToast();
            if (previous != null) {
               previous.cancel();
            }

            setCurrentToast(null);
            // String.valueOf turns a null argument into the text "null".
            Toast toast = Toast.makeText(AppContextHolder.getContext(), String.valueOf(toastText), Toast.LENGTH_SHORT);
            toast.show();
            setCurrentToast(toast);
         }
      });
      return toastText;
   }

   /**
    * The builder lambda runs on the main thread inside the Runnable, not on the calling thread.
    */
   @SuppressLint({"InflateParams"})
   public static final Toast showToast(final Function1<? super ToastBuilder, Unit> builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      Runnable show = new Runnable() {
         @Override
         public final void run() {
            Toast previous = getCurrentToast();
            if (previous != null) {
               previous.cancel();
            }

            Toast toast = new Toast(AppContextHolder.getContext());
            LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getContext());
            View view = inflater.inflate(LayoutRes.layout_toast, null, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ToastBuilder toastBuilder = new ToastBuilder();
            // The lambda runs on a fresh ToastBuilder, so values left unset keep the markers from
            // its constructor.
            builder.invoke(toastBuilder);

            TextView textView = (TextView) view.findViewById(IdRes.txt_toast);
            // A non-empty text wins; textRes is used only when text is empty and the id is
            // positive, and with neither the layout's own text stays.
            if (toastBuilder.getText().length() > 0) {
               textView.setText(toastBuilder.getText());
            } else if (toastBuilder.getTextRes() > 0) {
               textView.setText(toastBuilder.getTextRes());
            }

            ImageView imageLeft = (ImageView) view.findViewById(IdRes.img_toast_left);
            if (toastBuilder.getImageLeftRes() > 0) {
               imageLeft.setImageResource(toastBuilder.getImageLeftRes());
            } else {
               imageLeft.setVisibility(View.GONE);
            }

            ImageView imageRight = (ImageView) view.findViewById(IdRes.img_toast_right);
            if (toastBuilder.getImageRightRes() > 0) {
               imageRight.setImageResource(toastBuilder.getImageRightRes());
            } else {
               imageRight.setVisibility(View.GONE);
            }

            // Unset builder values fall back to the toast's own settings
            int gravity = toastBuilder.getGravity() != 0 ? toastBuilder.getGravity() : toast.getGravity();
            // For example, with only yOffset set to 100, gravity and xOffset keep the toast's
            // current values and yOffset becomes 100.
            int xOffset = toastBuilder.getXOffset() != -2147483647 ? toastBuilder.getXOffset() : toast.getXOffset();
            int yOffset = toastBuilder.getYOffset() != -2147483647 ? toastBuilder.getYOffset() : toast.getYOffset();
            toast.setGravity(gravity, xOffset, yOffset);
            float horizontalMargin = toastBuilder.getHorizontalMargin() != -1.0F ? toastBuilder.getHorizontalMargin() : toast.getHorizontalMargin();
            float verticalMargin = toastBuilder.getVerticalMargin() != -1.0F ? toastBuilder.getVerticalMargin() : toast.getVerticalMargin();
            toast.setMargin(horizontalMargin, verticalMargin);
            toast.setDuration(toastBuilder.getDuration());
            toast.setView(view);
            toast.show();
            setCurrentToast(toast);
         }
      };
      // On the main thread the toast is built at once, so the new toast is returned
      if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else mainHandler.post(show);
      // Off the main thread the post has not run yet, so this returns the previously stored toast,
      // or null if none was shown.
      return currentToast;
   }

   /**
    * Toast work posted here runs in order on the main thread, whichever thread posts it.
    */
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Volatile so a thread calling showToast reads the latest toast written by the main thread.
    */
   private static volatile Toast currentToast;
}
