package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.CandleApi;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import k.u;

final class ArticleServiceDefinition extends l<CandleApi> implements p<j.a.c.m.a, j.a.c.j.a, CandleApi>
{
  public static final ArticleServiceDefinition instance = new ArticleServiceDefinition();

  ArticleServiceDefinition()
  {
    super(2);
  }

  /**
   * Despite the class name, this produces CandleApi from the Retrofit bean, once per container.
   */
  @Override
  public final CandleApi o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object service = ((u)$receiver.g(w.b(u.class), null, null)).b(CandleApi.class);
    k_2.b(service, "get<Retrofit>().create(C\u2026leApiService::class.java)");
    return (CandleApi)service;
  }
}
