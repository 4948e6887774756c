package com.lanranor.app.data.network.di;

import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;
import g.z;

import h.a0;

import j.a.c.e.f_2;

import java.util.List;

import k.h_2;
import k.u;

/**
 * Module body that declares Gson, the OkHttp builder, a converter factory, a call adapter factory
 * and Retrofit, each as a Single.
 */
final class NetworkModuleDefinition extends l implements g.h0.c.l
{
  public static final NetworkModuleDefinition instance = new NetworkModuleDefinition();

  NetworkModuleDefinition()
  {
    super(1);
  }

  /**
   * Every block repeats one pattern: the module's scope, default options, an empty list of
   * secondary types, and one Single bean keyed by the given class.
   */
  public final void registerDefinitions(j.a.c.i.a module)
  {
    k_2.c(module, "$receiver");
    GsonDefinition gsonDefinition = GsonDefinition.instance;
    j.a.c.e.d_2 gsonDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c gsonScope = module.b();
    f_2 gsonOptions = module.d(false, false);
    List gsonSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a gsonBean = new j.a.c.e.a(gsonScope,
            w.b(f.c.b.f_2.class), null, gsonDefinition, j.a.c.e.e_2.Single,
            gsonSecondaryTypes, gsonOptions, null, null, 384, null);
    j.a.c.m.c.g(gsonScope, gsonBean, false, 2, null);
    OkHttpBuilderDefinition okHttpBuilderDefinition = OkHttpBuilderDefinition.instance;
    j.a.c.e.d_2 okHttpDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c okHttpScope = module.b();
    f_2 okHttpOptions = module.d(false, false);
    List okHttpSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a okHttpBean = new j.a.c.e.a(okHttpScope, w.b(a0.a.class),
            null, okHttpBuilderDefinition, j.a.c.e.e_2.Single, okHttpSecondaryTypes,
            okHttpOptions, null, null, 384, null);
    j.a.c.m.c.g(okHttpScope, okHttpBean, false, 2, null);
    // TokenStoreDefinition supplies the converter-factory bean, and RetrofitDefinition looks it up
    // by this same type.
    TokenStoreDefinition tokenStoreDefinition = TokenStoreDefinition.instance;
    j.a.c.e.d_2 converterDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c converterScope = module.b();
    f_2 converterOptions = module.d(false, false);
    List converterSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a converterBean = new j.a.c.e.a(converterScope, w.b(h_2.a.class),
            null, tokenStoreDefinition, j.a.c.e.e_2.Single, converterSecondaryTypes,
            converterOptions, null, null, 384, null);
    j.a.c.m.c.g(converterScope, converterBean, false, 2, null);
    // ErrorMapperDefinition supplies the call-adapter-factory bean that Retrofit receives.
    ErrorMapperDefinition errorMapperDefinition = ErrorMapperDefinition.instance;
    j.a.c.e.d_2 callAdapterDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c callAdapterScope = module.b();
    f_2 callAdapterOptions = module.d(false, false);
    List callAdapterSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a callAdapterBean = new j.a.c.e.a(callAdapterScope, w.b(k.e_2.a.class),
            null, errorMapperDefinition, j.a.c.e.e_2.Single, callAdapterSecondaryTypes,
            callAdapterOptions, null, null, 384, null);
    j.a.c.m.c.g(callAdapterScope, callAdapterBean, false, 2, null);
    // RetrofitDefinition also resolves a Context and a String named "BASE_URL", so another loaded
    // module must declare both.
    RetrofitDefinition retrofitDefinition = RetrofitDefinition.instance;
    j.a.c.e.d_2 retrofitDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c retrofitScope = module.b();
    f_2 retrofitOptions = module.d(false, false);
    List retrofitSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a retrofitBean = new j.a.c.e.a(retrofitScope, w.b(u.class),
            null, retrofitDefinition, j.a.c.e.e_2.Single, retrofitSecondaryTypes,
            retrofitOptions, null, null, 384, null);
    j.a.c.m.c.g(retrofitScope, retrofitBean, false, 2, null);
  }

  /**
   * Entry point called with the module under construction. It registers every definition above.
   */
  @Override
  public Object p(Object module)
  {
    this.registerDefinitions((j.a.c.i.a)module);
    return z.a;
  }
}
