/*
 * Koin definition that returns the factory from ResultCallAdapterFactory.Companion.create().
 * NetworkModuleDefinition binds it under the general CallAdapter.Factory type, which is the type
 * RetrofitDefinition requests, so it becomes the call adapter factory added to Retrofit.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.data.network.impl.adapter.factory.ResultCallAdapterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapperDefinition extends Lambda<ResultCallAdapterFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ResultCallAdapterFactory>
{
  public static final ErrorMapperDefinition instance = new ErrorMapperDefinition();

  ErrorMapperDefinition()
  {
    super(2);
  }

  @Override
  public final ResultCallAdapterFactory invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return ResultCallAdapterFactory.Companion.create();
  }
}
