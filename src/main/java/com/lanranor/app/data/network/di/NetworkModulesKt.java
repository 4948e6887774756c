package com.lanranor.app.data.network.di;

import android.content.Context;

import f.c.b.f_2;
import f.c.b.g_2;

import g.h0.d.k_2;

import h.a0;
import h.x;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import k.h_2;
import k.u;

/**
 * Koin module and factory functions for the network components.
 */
public final class NetworkModulesKt
{
  /**
   * Built once when the class loads. NetworkModuleDefinition.instance fills it with the network
   * definitions.
   */
  private static final j.a.c.i.a module = j.a.d.a.b(false, false, NetworkModuleDefinition.instance, 3, null);

  public static final j.a.c.i.a getModule()
  {
    return module;
  }

  /**
   * Each call creates a new Gson. It is shared only because NetworkModuleDefinition registers it
   * as a Single.
   */
  private static final f_2 createGson()
  {
    g_2 gsonBuilder = new g_2();

    gsonBuilder.d();
    gsonBuilder.c();
    f_2 gson = gsonBuilder.b();
    k_2.b(gson, "GsonBuilder()\n        .s\u2026Nulls()\n        .create()");
    return gson;
  }

  /**
   * Sets two timeouts, 120 s and 60 s. The builder returned here still receives interceptors
   * before a client is built.
   */
  private static final a0.a createOkHttpBuilder()
  {
    a0.a builder = new a0.a();
    builder.H(120L, TimeUnit.SECONDS);
    builder.I(60L, TimeUnit.SECONDS);

    return builder;
  }

  public static final f_2 provideGson()
  {
    return createGson();
  }

  public static final a0.a provideOkHttpBuilder()
  {
    return createOkHttpBuilder();
  }

  public static final u createRetrofit(Context context, String baseUrl, Set callAdapterFactories, Set converterFactories,
                                             a0.a builder, x... interceptors)
  {
    return buildRetrofit(context, baseUrl, callAdapterFactories, converterFactories, builder, interceptors);
  }

  /**
   * Interceptors go onto the builder before configureOkHttp runs. Factories are added in the
   * iteration order of their sets.
   */
  private static final u buildRetrofit(Context context, String baseUrl, Set<? extends k.e_2.a> callAdapterFactories,
                                       Set<? extends h_2.a> converterFactories, a0.a builder, x... interceptors)
  {
    x[] interceptorArray = interceptors;
    int index = 0;

    for(int count = interceptors.length; index < count; ++index)
    {
      x interceptor = interceptorArray[index];
      builder.a(interceptor);
    }

    interceptorArray = interceptors;
    index = 0;

    for(int count = interceptors.length; index < count; ++index)
    {
      x interceptor = interceptorArray[index];
      builder.a(interceptor);
    }

    NetworkConfig.configureOkHttp(context, builder);
    u.b retrofitBuilder = new u.b();

    for (h_2.a factory : converterFactories)
    {
      retrofitBuilder.b(factory);
    }

    for (k.e_2.a factory : callAdapterFactories)
    {
      retrofitBuilder.a(factory);
    }
    // The client is built only here, after interceptors and the configuration hook, so later
    // changes to builder never reach this Retrofit.
    retrofitBuilder.g(builder.b());
    retrofitBuilder.c(baseUrl);
    u retrofit = retrofitBuilder.e();
    k_2.b(retrofit, "builder.build()");
    return retrofit;

  }
}
