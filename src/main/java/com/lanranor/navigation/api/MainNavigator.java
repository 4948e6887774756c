/*
 * Declares the app's top-level navigation actions on top of Navigator. Its defaults holder has two
 * helpers that forward to NavigatorDefaults, so implementers such as AppNavigator build open
 * intents and launch them through one shared path.
 */
package com.lanranor.navigation.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public interface MainNavigator extends Navigator<MainNavigator> {
   /**
    * AppNavigator sends chapelId and candleType as intent extras on the CANDLE intent.
    */
   void openCandle(Context context, long chapelId, int candleType);

   void openChapel(Context context);

   void openMain(Context context);

   public static final class MainNavigatorDefaults {
      public static Intent createOpenIntent(MainNavigator navigator, String action) {
         Intrinsics.checkNotNullParameter(action, "actionSuffix");
         return NavigatorDefaults.createOpenIntent(navigator, action);
      }

      public static void startIntentOrShowError(MainNavigator mainNavigator, Context context, Intent intent, Integer requestCode, Bundle bundle) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(intent, "intent");
         NavigatorDefaults.startIntentOrShowError(mainNavigator, context, intent, requestCode, bundle);
      }
   }
}
