/*
 * Koin definition returning NetworkModulesKt.provideOkHttpBuilder(), a builder with a 120 s read
 * timeout and a 60 s write timeout. It is registered as a Single, so the one builder is shared;
 * RetrofitDefinition passes it to createRetrofit, which builds the client from it.
 */
package com.lanranor.app.data.network.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

final class OkHttpBuilderDefinition extends Lambda<OkHttpClient.Builder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient.Builder>
{
  public static final OkHttpBuilderDefinition instance = new OkHttpBuilderDefinition();

  OkHttpBuilderDefinition()
  {
    super(2);
  }

  @Override
  public final OkHttpClient.Builder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return NetworkModulesKt.provideOkHttpBuilder();
  }
}
