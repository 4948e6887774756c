package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.ChapelApi;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import k.u;

final class ChapelServiceDefinition extends l<ChapelApi> implements p<j.a.c.m.a, j.a.c.j.a, ChapelApi>
{
  public static final ChapelServiceDefinition instance = new ChapelServiceDefinition();

  ChapelServiceDefinition()
  {
    super(2);
  }

  /**
   * Creates the ChapelApi implementation from the Retrofit bean. Registered as a Single, so it is
   * created once per container.
   */
  @Override
  public final ChapelApi o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object service = ((u)$receiver.g(w.b(u.class), null, null)).b(ChapelApi.class);
    k_2.b(service, "get<Retrofit>().create(C\u2026elApiService::class.java)");
    return (ChapelApi)service;
  }
}
