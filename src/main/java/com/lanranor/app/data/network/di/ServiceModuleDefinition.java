package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.CandleApi;
import com.lanranor.app.network.remote.api.ChapelApi;
import com.lanranor.app.network.remote.api.NameApi;
import com.lanranor.app.network.remote.api.PrayApi;
import com.lanranor.app.network.remote.api.PrayerApi;

import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;
import g.z;

import j.a.c.e.f_2;

import java.util.List;

/**
 * Module body that declares one Single bean for each remote API interface. All of them depend on
 * the Retrofit bean.
 */
final class ServiceModuleDefinition extends l implements g.h0.c.l
{
  public static final ServiceModuleDefinition instance = new ServiceModuleDefinition();

  ServiceModuleDefinition()
  {
    super(1);
  }

  /**
   * Each block repeats one pattern: the module's scope, default options, no secondary types, and a
   * Single bean keyed by the API interface.
   */
  public final void registerDefinitions(j.a.c.i.a module)
  {
    k_2.c(module, "$receiver");
    ChapelServiceDefinition chapelServiceDefinition = ChapelServiceDefinition.instance;
    j.a.c.e.d_2 chapelDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c chapelScope = module.b();
    f_2 chapelOptions = module.d(false, false);
    List chapelSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a chapelBean = new j.a.c.e.a(chapelScope, w.b(ChapelApi.class),
            null, chapelServiceDefinition, j.a.c.e.e_2.Single, chapelSecondaryTypes,
            chapelOptions, null, null, 384, null);
    j.a.c.m.c.g(chapelScope, chapelBean, false, 2, null);
    PrayerServiceDefinition prayerServiceDefinition = PrayerServiceDefinition.instance;
    j.a.c.e.d_2 prayerDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c prayerScope = module.b();
    f_2 prayerOptions = module.d(false, false);
    List prayerSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a prayerBean = new j.a.c.e.a(prayerScope, w.b(PrayerApi.class),
            null, prayerServiceDefinition, j.a.c.e.e_2.Single, prayerSecondaryTypes,
            prayerOptions, null, null, 384, null);
    j.a.c.m.c.g(prayerScope, prayerBean, false, 2, null);
    // Beans are keyed by interface, not by definition name: this block registers CandleApi.
    ArticleServiceDefinition articleServiceDefinition = ArticleServiceDefinition.instance;
    j.a.c.e.d_2 articleDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c articleScope = module.b();
    f_2 articleOptions = module.d(false, false);
    List articleSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a articleBean = new j.a.c.e.a(articleScope, w.b(CandleApi.class),
            null, articleServiceDefinition, j.a.c.e.e_2.Single, articleSecondaryTypes,
            articleOptions, null, null, 384, null);
    j.a.c.m.c.g(articleScope, articleBean, false, 2, null);
    NameServiceDefinition nameServiceDefinition = NameServiceDefinition.instance;
    j.a.c.e.d_2 nameDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c nameScope = module.b();
    f_2 nameOptions = module.d(false, false);
    List nameSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a nameBean = new j.a.c.e.a(nameScope, w.b(NameApi.class),
            null, nameServiceDefinition, j.a.c.e.e_2.Single, nameSecondaryTypes,
            nameOptions, null, null, 384, null);
    j.a.c.m.c.g(nameScope, nameBean, false, 2, null);
    // This block registers PrayApi, not a place API. Lookups must use PrayApi.
    PlaceServiceDefinition placeServiceDefinition = PlaceServiceDefinition.instance;
    j.a.c.e.d_2 placeDefinitions = j.a.c.e.d_2.a;
    j.a.c.m.c placeScope = module.b();
    f_2 placeOptions = module.d(false, false);
    List placeSecondaryTypes = g.c0.k_2.f();
    j.a.c.e.a placeBean = new j.a.c.e.a(placeScope, w.b(PrayApi.class),
            null, placeServiceDefinition, j.a.c.e.e_2.Single, placeSecondaryTypes,
            placeOptions, null, null, 384, null);
    j.a.c.m.c.g(placeScope, placeBean, false, 2, null);
  }

  /**
   * Entry point called with the module under construction. It registers all five service
   * definitions.
   */
  @Override
  public Object p(Object module)
  {
    this.registerDefinitions((j.a.c.i.a)module);
    return z.a;
  }
}
