package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.PrayApi;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import k.u;

final class PlaceServiceDefinition extends l<PrayApi> implements p<j.a.c.m.a, j.a.c.j.a, PrayApi>
{
  public static final PlaceServiceDefinition instance = new PlaceServiceDefinition();

  PlaceServiceDefinition()
  {
    super(2);
  }

  /**
   * Despite the class name, this produces PrayApi from the Retrofit bean. It is registered as a
   * Single.
   */
  @Override
  public final PrayApi o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object service = ((u)$receiver.g(w.b(u.class), null, null)).b(PrayApi.class);
    k_2.b(service, "get<Retrofit>().create(P\u2026icApiService::class.java)");
    return (PrayApi)service;
  }
}
