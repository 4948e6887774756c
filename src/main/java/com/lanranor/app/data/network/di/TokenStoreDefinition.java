package com.lanranor.app.data.network.di;

import f.c.b.f_2;

import com.lanranor.app.data.network.impl.token.TokenStore;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

/**
 * Builds the converter-factory bean from the Gson bean, so Gson must be resolvable whenever this
 * runs.
 */
final class TokenStoreDefinition extends l<TokenStore> implements p<j.a.c.m.a, j.a.c.j.a, TokenStore>
{
  public static final TokenStoreDefinition instance = new TokenStoreDefinition();

  TokenStoreDefinition()
  {
    super(2);
  }

  @Override
  public final TokenStore o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    f_2 gson = (f_2)$receiver.g(w.b(f_2.class), null, null);
    return TokenStore.RepositoryCompanion.create(gson);
  }
}
