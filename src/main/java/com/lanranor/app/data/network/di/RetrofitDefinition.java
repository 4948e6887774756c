/*
 * Koin definition that gathers from other scope entries a Context, the string qualified BASE_URL,
 * the CallAdapter.Factory and Converter.Factory beans and the shared OkHttpClient.Builder, then
 * passes them to NetworkModulesKt.createRetrofit.
 */
package com.lanranor.app.data.network.di;

import android.content.Context;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

final class RetrofitDefinition extends Lambda<Retrofit> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Retrofit>
{
  public static final RetrofitDefinition instance = new RetrofitDefinition();

  RetrofitDefinition()
  {
    super(2);
  }

  @Override
  public final Retrofit invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // NetworkModuleDefinition does not register Context or BASE_URL; if no loaded module provides
    // them, get throws when Retrofit is first requested.
    Object context = $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

    String baseUrl = (String)$receiver.get(Reflection.getOrCreateKotlinClass(String.class), new org.koin.core.qualifier.StringQualifier("BASE_URL"), null);
    // Each set holds one element, so Retrofit gets this call adapter factory ahead of its built-in
    // defaults and just this one converter factory.
    Set callAdapterFactories = SetsKt.setOf((Object) $receiver.get(Reflection.getOrCreateKotlinClass(retrofit2.CallAdapter.Factory.class), null, null));
    Set converterFactories = SetsKt.setOf((Object) $receiver.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null));
    // No interceptors are passed, so the varargs array is empty.
    return NetworkModulesKt.createRetrofit((Context)context, baseUrl, callAdapterFactories, converterFactories,
            (OkHttpClient.Builder)$receiver.get(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, null));
  }
}
