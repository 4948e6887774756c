package com.lanranor.app.data.network.di;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;

import h.a0;

/**
 * Factory for the OkHttp builder bean. buildRetrofit later adds interceptors to this same
 * instance.
 */
final class OkHttpBuilderDefinition extends l<a0.a> implements p<j.a.c.m.a, j.a.c.j.a, a0.a>
{
  public static final OkHttpBuilderDefinition instance = new OkHttpBuilderDefinition();

  OkHttpBuilderDefinition()
  {
    super(2);
  }

  @Override
  public final a0.a o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    return NetworkModulesKt.provideOkHttpBuilder();
  }
}
