package com.lanranor.app.data.network.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

/**
 * Network config.
 *
 */
public final class NetworkConfig
{
  /**
   * Hook for adjusting the OkHttp client builder; currently leaves it unchanged.
   */
  public static final void configureOkHttp(Context context, OkHttpClient.Builder okHttpClientBuilder)
  {
    // Runs after interceptors are added and before the client is built, so changes made here reach
    // the built client.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(okHttpClientBuilder, "okHttpClientBuilder");
  }
}
