/*
 * Koin definition that takes the Retrofit singleton from the scope and has Retrofit generate the
 * CandleApi implementation. ServiceModuleDefinition registers it as a Single, so it runs once, on
 * the first lookup of CandleApi.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.CandleApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class ArticleServiceDefinition extends Lambda<CandleApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CandleApi>
{
  public static final ArticleServiceDefinition instance = new ArticleServiceDefinition();

  ArticleServiceDefinition()
  {
    super(2);
  }

  @Override
  public final CandleApi invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The first call here also builds Retrofit through RetrofitDefinition; if no loaded module
    // defines Retrofit, this get throws.
    Object service = ((Retrofit)$receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(CandleApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "get<Retrofit>().create(C\u2026leApiService::class.java)");
    return (CandleApi)service;
  }
}
