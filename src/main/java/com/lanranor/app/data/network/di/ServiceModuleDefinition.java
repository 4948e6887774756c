/*
 * Registers five Retrofit API interfaces as root-scope singletons: ChapelApi, PrayerApi,
 * CandleApi, NameApi and PrayApi. Each block binds one interface class to its definition object,
 * whose invoke builds the implementation from the Retrofit bean. This module therefore works only
 * when the module from NetworkModulesKt, which defines Retrofit, is loaded as well. Koin calls
 * invoke with the module under construction, and invoke forwards to registerDefinitions.
 */
package com.lanranor.app.data.network.di;

import com.lanranor.app.network.remote.api.CandleApi;
import com.lanranor.app.network.remote.api.ChapelApi;
import com.lanranor.app.network.remote.api.NameApi;
import com.lanranor.app.network.remote.api.PrayApi;
import com.lanranor.app.network.remote.api.PrayerApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import org.koin.core.definition.Options;

import java.util.List;

final class ServiceModuleDefinition extends Lambda implements kotlin.jvm.functions.Function1
{
  public static final ServiceModuleDefinition instance = new ServiceModuleDefinition();

  ServiceModuleDefinition()
  {
    // Arity one: invoke takes just the module.
    super(1);
  }

  public final void registerDefinitions(org.koin.core.module.Module module)
  {
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ChapelServiceDefinition chapelServiceDefinition = ChapelServiceDefinition.instance;
    org.koin.core.scope.ScopeDefinition chapelScope = module.getRootScope();
    // Together with the module's own flags, these options leave every service lazy, so none is
    // built until first requested.
    Options chapelOptions = module.makeOptions(false, false);
    // An empty secondary-type list means each service is found only by its own interface class.
    List chapelSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // No qualifier and Kind.Single: asking Koin for ChapelApi returns the one instance that
    // ChapelServiceDefinition created on the first request.
    org.koin.core.definition.BeanDefinition chapelBean = new org.koin.core.definition.BeanDefinition(chapelScope, Reflection.getOrCreateKotlinClass(ChapelApi.class),
            null, chapelServiceDefinition, org.koin.core.definition.Kind.Single, chapelSecondaryTypes,
            chapelOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    // The five bound classes all differ, so none of these saves collides with another.
    chapelScope.save(chapelBean, false);
    PrayerServiceDefinition prayerServiceDefinition = PrayerServiceDefinition.instance;
    org.koin.core.scope.ScopeDefinition prayerScope = module.getRootScope();
    Options prayerOptions = module.makeOptions(false, false);
    List prayerSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    org.koin.core.definition.BeanDefinition prayerBean = new org.koin.core.definition.BeanDefinition(prayerScope, Reflection.getOrCreateKotlinClass(PrayerApi.class),
            null, prayerServiceDefinition, org.koin.core.definition.Kind.Single, prayerSecondaryTypes,
            prayerOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    prayerScope.save(prayerBean, false);
    ArticleServiceDefinition articleServiceDefinition = ArticleServiceDefinition.instance;
    org.koin.core.scope.ScopeDefinition articleScope = module.getRootScope();
    Options articleOptions = module.makeOptions(false, false);
    List articleSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // ArticleServiceDefinition produces CandleApi, so this entry answers lookups of CandleApi.
    org.koin.core.definition.BeanDefinition articleBean = new org.koin.core.definition.BeanDefinition(articleScope, Reflection.getOrCreateKotlinClass(CandleApi.class),
            null, articleServiceDefinition, org.koin.core.definition.Kind.Single, articleSecondaryTypes,
            articleOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    articleScope.save(articleBean, false);
    NameServiceDefinition nameServiceDefinition = NameServiceDefinition.instance;
    org.koin.core.scope.ScopeDefinition nameScope = module.getRootScope();
    Options nameOptions = module.makeOptions(false, false);
    List nameSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    org.koin.core.definition.BeanDefinition nameBean = new org.koin.core.definition.BeanDefinition(nameScope, Reflection.getOrCreateKotlinClass(NameApi.class),
            null, nameServiceDefinition, org.koin.core.definition.Kind.Single, nameSecondaryTypes,
            nameOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    nameScope.save(nameBean, false);
    PlaceServiceDefinition placeServiceDefinition = PlaceServiceDefinition.instance;
    org.koin.core.scope.ScopeDefinition placeScope = module.getRootScope();
    Options placeOptions = module.makeOptions(false, false);
    List placeSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // PlaceServiceDefinition produces PrayApi, a different class from PrayerApi, so each gets its
    // own entry and instance.
    org.koin.core.definition.BeanDefinition placeBean = new org.koin.core.definition.BeanDefinition(placeScope, Reflection.getOrCreateKotlinClass(PrayApi.class),
            null, placeServiceDefinition, org.koin.core.definition.Kind.Single, placeSecondaryTypes,
            placeOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    placeScope.save(placeBean, false);
  }

  @Override
  public Object invoke(Object module)
  {
    // The cast assumes Koin passes the Module being built; Unit is returned because Function1
    // needs a value.
    this.registerDefinitions((org.koin.core.module.Module)module);
    return Unit.INSTANCE;
  }
}
