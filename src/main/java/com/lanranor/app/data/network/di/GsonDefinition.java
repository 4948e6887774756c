package com.lanranor.app.data.network.di;

import f.c.b.f_2;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;

/**
 * Factory for the Gson bean. It needs no other beans.
 */
final class GsonDefinition extends l<f_2> implements p<j.a.c.m.a, j.a.c.j.a, f_2>
{
  public static final GsonDefinition instance = new GsonDefinition();

  GsonDefinition()
  {
    super(2);
  }

  @Override
  public final f_2 o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    return NetworkModulesKt.provideGson();
  }
}
