/*
 * Defines the launch contract that navigators share and the static helpers that carry it out. A
 * navigator supplies its package name and a startIntent hook. createOpenIntent builds an explicit
 * intent from that package, startIntentWithDefaults fills omitted arguments before calling
 * startIntent, and startIntentOrShowError picks the Android start call and turns a missing target
 * activity into a short toast.
 */
package com.lanranor.navigation.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public interface Navigator<T extends Navigator<T>> {
   void startIntent(Context context, Intent intent, Integer requestCode, Bundle options);

   String getPackageName();

   public static final class NavigatorDefaults {
      /**
       * mask marks which optional arguments the caller left out: bit 4 drops requestCode and bit 8
       * drops options. With mask 12, 12 & 4 = 4 and 12 & 8 = 8, so both become null whatever was
       * passed. A non-null handler is refused with UnsupportedOperationException before anything
       * starts.
       */
      public static void startIntentWithDefaults(Navigator navigator, Context context, Intent intent, Integer requestCode, Bundle options, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleActivityNotFoundException");
         } else {
            if ((mask & 4) != 0) {
               requestCode = null;
            }

            if ((mask & 8) != 0) {
               options = null;
            }

            navigator.startIntent(context, intent, requestCode, options);
         }
      }

      public static <T extends Navigator<T>> Intent createOpenIntent(Navigator<T> navigator, String action) {
         Intrinsics.checkNotNullParameter(action, "actionSuffix");
         // For action CANDLE this yields the action app.intent.action.open.CANDLE, limited by
         // setPackage to the navigator's own package.
         Intent intent = (new Intent("app.intent.action.open." + action))
            .setPackage(navigator.getPackageName());
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(\"${BuildConfig.IN…).setPackage(packageName)");
         return intent;
      }

      public static <T extends Navigator<T>> void startIntentOrShowError(Navigator<T> navigator, Context context, Intent intent, Integer requestCode, Bundle options) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(intent, "intent");

         try {
            // A result can only be requested from an Activity; for any other context requestCode
            // is ignored and plain startActivity is used.
            if (context instanceof Activity && requestCode != null) {
               if (options != null) {
                  ((Activity)context).startActivityForResult(intent, requestCode.intValue(), options);
               } else {
                  ((Activity)context).startActivityForResult(intent, requestCode.intValue());
               }
            } else if (options != null) {
               context.startActivity(intent, options);
            } else {
               context.startActivity(intent);
            }
         } catch (ActivityNotFoundException e) {
            // When no activity matches the intent, the user sees this toast instead of a crash;
            // other exceptions still propagate.
            Toast.makeText(context, "Currently unavailable", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
