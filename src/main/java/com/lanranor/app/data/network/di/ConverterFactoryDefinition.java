package com.lanranor.app.data.network.di;

import com.google.gson.Gson;

import com.lanranor.app.data.network.impl.token.TokenStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the converter-factory bean from the Gson bean, so Gson must be resolvable whenever this
 * runs.
 */
final class TokenStoreDefinition extends Lambda<TokenStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TokenStore>
{
  public static final TokenStoreDefinition instance = new TokenStoreDefinition();

  TokenStoreDefinition()
  {
    super(2);
  }

  @Override
  public final TokenStore invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it)
  {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Gson gson = (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
    return TokenStore.RepositoryCompanion.create(gson);
  }
}
