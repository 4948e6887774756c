/*
 * Koin definition that fetches the Retrofit singleton from the scope and lets Retrofit create the
 * ChapelApi implementation; ServiceModuleDefinition registers it as a Single, so the result is
 * cached after the first lookup.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.ChapelApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class ChapelServiceDefinition extends Lambda<ChapelApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChapelApi>
{
  public static final ChapelServiceDefinition instance = new ChapelServiceDefinition();

  ChapelServiceDefinition()
  {
    super(2);
  }

  @Override
  public final ChapelApi invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup has no qualifier, so it matches the unnamed Retrofit bean; base URL, client and
    // adapters all come from that shared bean.
    Object service = ((Retrofit)$receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ChapelApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "get<Retrofit>().create(C\u2026elApiService::class.java)");
    return (ChapelApi)service;
  }
}
