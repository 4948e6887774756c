/*
 * Koin definition returning NetworkModulesKt.provideGson(), a lenient Gson that writes null
 * fields. NetworkModuleDefinition registers it as a Single, so every lookup of Gson shares the
 * first instance built.
 */
package com.lanranor.app.data.network.di;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GsonDefinition extends Lambda<Gson> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Gson>
{
  public static final GsonDefinition instance = new GsonDefinition();

  GsonDefinition()
  {
    super(2);
  }

  @Override
  public final Gson invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return NetworkModulesKt.provideGson();
  }
}
