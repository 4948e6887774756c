/*
 * Holds the Koin network module and the factory functions its definitions call. provideGson and
 * provideOkHttpBuilder return a new object on each call, and Koin's Single caching keeps one of
 * each. createRetrofit adds interceptors to the given builder, runs the NetworkConfig hook,
 * registers the factories and builds a Retrofit bound to the base URL.
 */
package com.lanranor.app.data.network.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Koin module and factory functions for the network components.
 */
public final class NetworkModulesKt
{
  /**
   * Built once at class load, with created-at-start and override both off.
   */
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.instance);

  public static final org.koin.core.module.Module getModule()
  {
    return module;
  }

  private static final Gson createGson()
  {
    GsonBuilder gsonBuilder = new GsonBuilder();

    // Lenient mode accepts JSON that strict parsing rejects; serializeNulls writes null fields as
    // JSON null instead of leaving them out.
    gsonBuilder.setLenient();
    gsonBuilder.serializeNulls();
    Gson gson = gsonBuilder.create();
    Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n        .s\u2026Nulls()\n        .create()");
    return gson;
  }

  private static final OkHttpClient.Builder createOkHttpBuilder()
  {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The connect timeout stays at OkHttp's default.
    builder.readTimeout(120L, TimeUnit.SECONDS);
    builder.writeTimeout(60L, TimeUnit.SECONDS);

    return builder;
  }

  public static final Gson provideGson()
  {
    return createGson();
  }

  public static final OkHttpClient.Builder provideOkHttpBuilder()
  {
    return createOkHttpBuilder();
  }

  public static final Retrofit createRetrofit(Context context, String baseUrl, Set callAdapterFactories, Set converterFactories,
                                             OkHttpClient.Builder builder, Interceptor... interceptors)
  {
    return buildRetrofit(context, baseUrl, callAdapterFactories, converterFactories, builder, interceptors);
  }

  private static final Retrofit buildRetrofit(Context context, String baseUrl, Set<? extends retrofit2.CallAdapter.Factory> callAdapterFactories,
                                       Set<? extends Converter.Factory> converterFactories, OkHttpClient.Builder builder, Interceptor... interceptors)
  {
    Interceptor[] interceptorArray = interceptors;
    int index = 0;

    // RetrofitDefinition passes no interceptors, so from there this array is empty and no
    // interceptor is added.
    for(int count = interceptors.length; index < count; ++index)
    {
      Interceptor interceptor = interceptorArray[index];
      builder.addInterceptor(interceptor);
    }

    interceptorArray = interceptors;
    index = 0;

    for(int count = interceptors.length; index < count; ++index)
    {
      Interceptor interceptor = interceptorArray[index];
      builder.addInterceptor(interceptor);
    }

    // Runs after interceptors are added and before build, so anything the hook sets reaches the
    // client.
    NetworkConfig.configureOkHttp(context, builder);
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    // Retrofit tries converter factories in the order added, so when there are several, the Set's
    // iteration order decides which one handles a type.
    for (Converter.Factory factory : converterFactories)
    {
      retrofitBuilder.addConverterFactory(factory);
    }

    for (retrofit2.CallAdapter.Factory factory : callAdapterFactories)
    {
      retrofitBuilder.addCallAdapterFactory(factory);
    }
    retrofitBuilder.client(builder.build());
    // Throws IllegalArgumentException if the string is not an HTTP or HTTPS URL or if its path
    // does not end in '/'.
    retrofitBuilder.baseUrl(baseUrl);
    Retrofit retrofit = retrofitBuilder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "builder.build()");
    return retrofit;

  }
}
