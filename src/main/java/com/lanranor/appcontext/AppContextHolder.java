package com.lanranor.appcontext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
  public static final AppContextHolder INSTANCE = new AppContextHolder();

  private static Context appContext = null;

  private AppContextHolder() {}

  /**
   * Must be called before any getContext call; otherwise the getter ends in an exception.
   */
  static public final void setAppContext(final Context appContext) {
    AppContextHolder.appContext = appContext;
  }

  /**
   * Never returns null: an unset context ends in an exception, not a null return.
   */
  public static Context getContext() {
    if (appContext != null) {
      return appContext;
    }
    Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
  }
}
