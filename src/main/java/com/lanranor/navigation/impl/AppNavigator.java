/*
 * Implements MainNavigator for the app's own package. Each open method builds an explicit intent
 * from an action suffix, and each launch ends in startIntent, which hands the intent to the shared
 * startIntentOrShowError. The package name, set at construction, is the only state.
 */
package com.lanranor.navigation.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanranor.navigation.api.MainNavigator;
import com.lanranor.navigation.api.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class AppNavigator implements MainNavigator {
   private final String packageName;

   public AppNavigator(String packageName) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.packageName = packageName;
   }

   public Intent createIntent(String actionSuffix) {
      Intrinsics.checkNotNullParameter(actionSuffix, "actionSuffix");
      // For suffix CHAPEL the intent carries the action app.intent.action.open.CHAPEL and is
      // limited to packageName.
      return MainNavigator.MainNavigatorDefaults.createOpenIntent(this, actionSuffix);
   }

   @Override
   public String getPackageName() {
      return this.packageName;
   }

   @Override
   public void openCandle(Context context, long chapelId, int candleType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = this.createIntent("CANDLE");
      // The receiving screen has to read these two keys: candle_candle_type as an int and
      // candle_chapel_id as a long.
      intent.putExtra("candle_candle_type", candleType);
      intent.putExtra("candle_chapel_id", chapelId);
      // Mask 12 discards both requestCode and options, so the call reaches startIntent below and
      // launches with plain startActivity and no result request.
      Navigator.NavigatorDefaults.startIntentWithDefaults(this, context, intent, null, null, 12, null);
   }

   @Override
   public void openChapel(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Navigator.NavigatorDefaults.startIntentWithDefaults(this, context, this.createIntent("CHAPEL"), null, null, 12, null);
   }

   @Override
   public void openMain(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Navigator.NavigatorDefaults.startIntentWithDefaults(this, context, this.createIntent("MAIN"), null, null, 12, null);
   }

   @Override
   public void startIntent(Context context, Intent intent, Integer requestCode, Bundle options) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      MainNavigator.MainNavigatorDefaults.startIntentOrShowError(this, context, intent, requestCode, options);
   }
}
