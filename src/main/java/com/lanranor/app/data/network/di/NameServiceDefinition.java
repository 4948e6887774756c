package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.NameApi;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import k.u;

final class NameServiceDefinition extends l<NameApi> implements p<j.a.c.m.a, j.a.c.j.a, NameApi>
{
  public static final NameServiceDefinition instance = new NameServiceDefinition();

  NameServiceDefinition()
  {
    super(2);
  }

  /**
   * Creates the NameApi implementation from the Retrofit bean. It is registered as a Single.
   */
  @Override
  public final NameApi o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object service = ((u)$receiver.g(w.b(u.class), null, null)).b(NameApi.class);
    k_2.b(service, "get<Retrofit>().create(NameApiService::class.java)");
    return (NameApi)service;
  }
}
