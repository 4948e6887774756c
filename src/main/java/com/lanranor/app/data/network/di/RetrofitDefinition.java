package com.lanranor.app.data.network.di;

import android.content.Context;

import g.c0.l0;
import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

import h.a0;

import java.util.Set;

import k.h_2;
import k.u;

final class RetrofitDefinition extends l<u> implements p<j.a.c.m.a, j.a.c.j.a, u>
{
  public static final RetrofitDefinition instance = new RetrofitDefinition();

  RetrofitDefinition()
  {
    super(2);
  }

  @Override
  public final u o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    Object context = $receiver.g(w.b(Context.class), null, null);

    String baseUrl = (String)$receiver.g(w.b(String.class), new j.a.c.k.c("BASE_URL"), null);
    // Each set is built from the single bean of its type, so Retrofit gets exactly one factory of
    // each kind.
    Set callAdapterFactories = l0.a($receiver.g(w.b(k.e_2.a.class), null, null));
    Set converterFactories = l0.a($receiver.g(w.b(h_2.a.class), null, null));
    // No interceptors are passed, so the varargs array is empty.
    return NetworkModulesKt.createRetrofit((Context)context, baseUrl, callAdapterFactories, converterFactories,
            (a0.a)$receiver.g(w.b(a0.a.class), null, null));
  }
}
