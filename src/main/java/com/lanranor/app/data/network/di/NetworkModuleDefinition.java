/*
 * Registers the five root-scope singletons of the network stack: Gson, the OkHttpClient.Builder,
 * the Converter.Factory, the CallAdapter.Factory and Retrofit. Each block pairs a bound class with
 * a definition object and saves the resulting BeanDefinition into the module's root scope.
 * NetworkModulesKt hands the shared instance to Koin's module builder, which calls invoke, and
 * invoke forwards to registerDefinitions. Saving only records how to build each value, and
 * RetrofitDefinition pulls the others from the scope when Retrofit is first requested, so the
 * order of registration does not set the order of creation.
 */
package com.lanranor.app.data.network.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Options;

import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

final class NetworkModuleDefinition extends Lambda implements kotlin.jvm.functions.Function1
{
  public static final NetworkModuleDefinition instance = new NetworkModuleDefinition();

  NetworkModuleDefinition()
  {
    super(1);
  }

  public final void registerDefinitions(org.koin.core.module.Module module)
  {
    Intrinsics.checkNotNullParameter(module, "$receiver");
    GsonDefinition gsonDefinition = GsonDefinition.instance;
    org.koin.core.scope.ScopeDefinition gsonScope = module.getRootScope();
    // The module is also built with both flags off, so these options make Gson get created on
    // first lookup rather than at startup, and its definition does not ask to override another.
    Options gsonOptions = module.makeOptions(false, false);
    // An empty secondary-type list means Gson is found only by its own class.
    List gsonSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // Null qualifier plus Kind.Single: one unnamed Gson, built by GsonDefinition and then cached.
    org.koin.core.definition.BeanDefinition gsonBean = new org.koin.core.definition.BeanDefinition(gsonScope,
            Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, gsonDefinition, org.koin.core.definition.Kind.Single,
            gsonSecondaryTypes, gsonOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    gsonScope.save(gsonBean, false);
    OkHttpBuilderDefinition okHttpBuilderDefinition = OkHttpBuilderDefinition.instance;
    org.koin.core.scope.ScopeDefinition okHttpScope = module.getRootScope();
    Options okHttpOptions = module.makeOptions(false, false);
    List okHttpSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // The builder is a Single, so the same mutable instance goes to every consumer, including
    // createRetrofit.
    org.koin.core.definition.BeanDefinition okHttpBean = new org.koin.core.definition.BeanDefinition(okHttpScope, Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class),
            null, okHttpBuilderDefinition, org.koin.core.definition.Kind.Single, okHttpSecondaryTypes,
            okHttpOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    okHttpScope.save(okHttpBean, false);
    // ConverterFactoryDefinition supplies the converter-factory bean, and RetrofitDefinition looks it up
    // by this same type.
    ConverterFactoryDefinition converterFactoryDefinition = ConverterFactoryDefinition.instance;
    org.koin.core.scope.ScopeDefinition converterScope = module.getRootScope();
    Options converterOptions = module.makeOptions(false, false);
    List converterSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    org.koin.core.definition.BeanDefinition converterBean = new org.koin.core.definition.BeanDefinition(converterScope, Reflection.getOrCreateKotlinClass(Converter.Factory.class),
            null, converterFactoryDefinition, org.koin.core.definition.Kind.Single, converterSecondaryTypes,
            converterOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    converterScope.save(converterBean, false);
    ErrorMapperDefinition errorMapperDefinition = ErrorMapperDefinition.instance;
    org.koin.core.scope.ScopeDefinition callAdapterScope = module.getRootScope();
    Options callAdapterOptions = module.makeOptions(false, false);
    List callAdapterSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // ResultCallAdapterFactory is bound as the general CallAdapter.Factory because that is the
    // class RetrofitDefinition asks for; binding it under its own class would leave that lookup
    // unresolved.
    org.koin.core.definition.BeanDefinition callAdapterBean = new org.koin.core.definition.BeanDefinition(callAdapterScope, Reflection.getOrCreateKotlinClass(retrofit2.CallAdapter.Factory.class),
            null, errorMapperDefinition, org.koin.core.definition.Kind.Single, callAdapterSecondaryTypes,
            callAdapterOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    callAdapterScope.save(callAdapterBean, false);
    RetrofitDefinition retrofitDefinition = RetrofitDefinition.instance;
    org.koin.core.scope.ScopeDefinition retrofitScope = module.getRootScope();
    Options retrofitOptions = module.makeOptions(false, false);
    List retrofitSecondaryTypes = kotlin.collections.CollectionsKt.emptyList();
    // Retrofit also needs a Context and a BASE_URL string, which this module does not register;
    // another loaded module must supply them.
    org.koin.core.definition.BeanDefinition retrofitBean = new org.koin.core.definition.BeanDefinition(retrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class),
            null, retrofitDefinition, org.koin.core.definition.Kind.Single, retrofitSecondaryTypes,
            retrofitOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
    retrofitScope.save(retrofitBean, false);
  }

  @Override
  public Object invoke(Object module)
  {
    // The cast assumes Koin passes the Module under construction; Unit is returned because
    // Function1 needs a value.
    this.registerDefinitions((org.koin.core.module.Module)module);
    return Unit.INSTANCE;
  }
}
