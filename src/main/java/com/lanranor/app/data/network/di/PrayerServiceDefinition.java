package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.PrayerApi;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import k.u;

final class PrayerServiceDefinition extends l<PrayerApi> implements p<j.a.c.m.a, j.a.c.j.a, PrayerApi>
{
  public static final PrayerServiceDefinition instance = new PrayerServiceDefinition();

  PrayerServiceDefinition()
  {
    super(2);
  }

  /**
   * Creates the PrayerApi implementation from the Retrofit bean. Registered as a Single, so it is
   * created once per container.
   */
  @Override
  public final PrayerApi o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object service = ((u)$receiver.g(w.b(u.class), null, null)).b(PrayerApi.class);
    k_2.b(service, "get<Retrofit>().create(P\u2026erApiService::class.java)");
    return (PrayerApi)service;
  }
}
