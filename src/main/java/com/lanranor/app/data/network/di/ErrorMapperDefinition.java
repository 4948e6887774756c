package com.lanranor.app.data.network.di;

import com.lanranor.app.data.network.impl.adapter.ResultCallAdapterFactory;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;

/**
 * Supplies the call adapter factory that Retrofit receives. It depends on no other bean.
 */
final class ErrorMapperDefinition extends l<ResultCallAdapterFactory> implements p<j.a.c.m.a, j.a.c.j.a, ResultCallAdapterFactory>
{
  public static final ErrorMapperDefinition instance = new ErrorMapperDefinition();

  ErrorMapperDefinition()
  {
    super(2);
  }

  @Override
  public final ResultCallAdapterFactory o(j.a.c.m.a $receiver, j.a.c.j.a it)
  {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    return ResultCallAdapterFactory.Companion.create();
  }
}
