package com.lanranor.app.data.network.di;

import android.content.Context;

import g.h0.d.k_2;

import h.a0;

/**
 * Network config.
 *
 */
public final class NetworkConfig
{
  /**
   * Hook for adjusting the OkHttp client builder; currently leaves it unchanged.
   */
  public static final void configureOkHttp(Context context, a0.a okHttpClientBuilder)
  {
    // Runs after interceptors are added and before the client is built, so changes made here reach
    // the built client.
    k_2.c(context, "context");
    k_2.c(okHttpClientBuilder, "okHttpClientBuilder");
  }
}
