/*
 * Koin definition that pulls the Retrofit singleton from the scope and has it generate the
 * PrayerApi implementation; as a Single registered by ServiceModuleDefinition, it is made once and
 * reused.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.PrayerApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class PrayerServiceDefinition extends Lambda<PrayerApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PrayerApi>
{
  public static final PrayerServiceDefinition instance = new PrayerServiceDefinition();

  PrayerServiceDefinition()
  {
    super(2);
  }

  @Override
  public final PrayerApi invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    // Koin passes a scope and a parameter holder; these checks throw at once if either is null.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Object service = ((Retrofit)$receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PrayerApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "get<Retrofit>().create(P\u2026erApiService::class.java)");
    return (PrayerApi)service;
  }
}
