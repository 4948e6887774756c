/*
 * Koin definition that resolves the Retrofit singleton and creates the PrayApi implementation from
 * it. ServiceModuleDefinition registers this as a Single bound to PrayApi, separate from the
 * PrayerApi entry.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.PrayApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class PlaceServiceDefinition extends Lambda<PrayApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PrayApi>
{
  public static final PlaceServiceDefinition instance = new PlaceServiceDefinition();

  PlaceServiceDefinition()
  {
    super(2);
  }

  @Override
  public final PrayApi invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The Retrofit lookup carries no qualifier and no parameters, so it matches the unnamed
    // Retrofit bean from NetworkModuleDefinition.
    Object service = ((Retrofit)$receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PrayApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "get<Retrofit>().create(P\u2026icApiService::class.java)");
    return (PrayApi)service;
  }
}
