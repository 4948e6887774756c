/*
 * Koin definition producing the NameApi service: it resolves Retrofit from the scope and asks it
 * for a NameApi implementation. ServiceModuleDefinition stores it as a Single, so one instance
 * serves every lookup.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.NameApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class NameServiceDefinition extends Lambda<NameApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NameApi>
{
  public static final NameServiceDefinition instance = new NameServiceDefinition();

  NameServiceDefinition()
  {
    super(2);
  }

  @Override
  public final NameApi invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Retrofit.create throws if NameApi is not an interface; otherwise it returns a proxy that
    // sends requests through the shared Retrofit configuration.
    Object service = ((Retrofit)$receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(NameApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "get<Retrofit>().create(NameApiService::class.java)");
    return (NameApi)service;
  }
}
