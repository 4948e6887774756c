/*
 * Koin definition that turns the registered Gson into Retrofit's converter factory. invoke first
 * rejects null arguments, then resolves Gson with no qualifier and wraps it.
 */
package com.lanranor.app.data.network.di;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the converter-factory bean from the Gson bean, so Gson must be resolvable whenever this
 * runs.
 */
final class ConverterFactoryDefinition extends Lambda<GsonConverterFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GsonConverterFactory>
{
  public static final ConverterFactoryDefinition instance = new ConverterFactoryDefinition();

  ConverterFactoryDefinition()
  {
    super(2);
  }

  @Override
  public final GsonConverterFactory invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    // These checks throw before any lookup if Koin passes null.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Gson gson = (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
    // The factory keeps this Gson instance, so Retrofit bodies use its configuration.
    return GsonConverterFactory.create(gson);
  }
}
