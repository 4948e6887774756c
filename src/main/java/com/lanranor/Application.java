/*
 * Starts the Koin dependency container when the process is created and wires the app's own state
 * into it. A module built from this instance registers the base URL string under the "BASE_URL"
 * qualifier, the current Language, and the backgrounded flag; it is loaded together with the
 * view-model factories and the shared modules. After Koin starts, onCreate configures the app,
 * applies the language through a LanguageManager resolved lazily from Koin, publishes itself to
 * AppContextHolder and observes the process lifecycle. Nothing may read the LanguageManager before
 * startKoin has run, because ProviderFactory resolves it from the started container.
 */
package com.lanranor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanranor.mapping.locale.Language;
import com.lanranor.appcontext.AppContextHolder;
import com.lanranor.app.resources.di.CoreModuleKt;
import com.lanranor.app.resources.di.DataStoreModuleKt;
import com.lanranor.app.resources.di.NetworkModuleKt;
import com.lanranor.app.resources.di.ToolsModuleKt;
import com.lanranor.app.language.LanguageManager;
import com.lanranor.data.database.impl.module.DatabaseModules;
import com.lanranor.prefs.di.DataModules;
import com.lanranor.domain.repository.impl.di.RepositoryModules;
import com.lanranor.domain.storage.local.di.StorageModules;
import com.lanranor.navigation.impl.di.RouterModuleKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.reflect.KClass;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ModuleKt;

public final class Application extends android.app.Application implements LifecycleObserver {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking: the first getValue runs ProviderFactory,
     * which resolves LanguageManager from Koin, and later calls return that cached instance.
     * Application passes null for both the qualifier and the parameters, so this is a plain lookup
     * by type.
     */
    private final Lazy<LanguageManager> lazyProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ProviderFactory(this, null, null)
    );
    /**
     * The first call must come after startKoin in onCreate, or ProviderFactory has no started
     * container to resolve from; in onCreate the first call is the applyLanguage step.
     */
    private LanguageManager getProvider() {
        return ((LanguageManager) lazyProvider.getValue());
    }

    /**
     * Singletons that depend on this Application instance.
     */
    private final Module baseModule = ModuleKt.module(false, false, new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module $receiver) {
            // Consumers must ask for String with named("BASE_URL") to get this value, since an
            // unqualified String lookup does not match this definition.
            StringQualifier baseUrlQualifier = (QualifierKt.named("BASE_URL"));
            ScopeDefinition baseUrlScope = $receiver.getRootScope();
            // makeOptions(false, false) turns off both overriding and eager creation, so each
            // singleton here is built on first lookup rather than at startKoin.
            Options baseUrlOptions = $receiver.makeOptions(false, false);
            List<KClass<?>> baseUrlTypes = CollectionsKt.emptyList();
            baseUrlScope.save(new BeanDefinition<>(baseUrlScope, Reflection.getOrCreateKotlinClass(String.class), baseUrlQualifier, new Function2<Scope, DefinitionParameters, String>() {
                @Override
                public final String invoke(Scope receiverScope, DefinitionParameters it) {
                    // Configurator.baseUrl returns the system property com.lanranor.baseUrl when
                    // it is set and a fixed default otherwise; as a single, Koin keeps the first
                    // value for the rest of the process.
                    return Configurator.baseUrl(Application.this);
                }
            }, Kind.Single, baseUrlTypes, baseUrlOptions, new Properties(), new Callbacks<>()), false);
            ScopeDefinition languageScope = $receiver.getRootScope();
            Options languageOptions = $receiver.makeOptions(false, false);
            List<KClass<?>> languageTypes = CollectionsKt.emptyList();
            // Registered with no qualifier, so any unqualified request for Language gets this
            // singleton; Koin keeps whatever getLanguage returned on the first request.
            languageScope.save(new BeanDefinition<>(languageScope, Reflection.getOrCreateKotlinClass(Language.class), null, new Function2<Scope, DefinitionParameters, Language>() {
                @Override
                public final Language invoke(Scope receiverScope, DefinitionParameters it) {
                    // This goes through the same lazy LanguageManager, so a Language lookup before
                    // onCreate's applyLanguage step also triggers its resolution.
                    return getProvider().getLanguage();
                }
            }, Kind.Single, languageTypes, languageOptions, new Properties(), new Callbacks<>()), false);
            ScopeDefinition backgroundedScope = $receiver.getRootScope();
            Options backgroundedOptions = $receiver.makeOptions(false, false);
            List<KClass<?>> backgroundedTypes = CollectionsKt.emptyList();
            // A factory, so every resolution reads backgrounded as the last ON_START or ON_STOP
            // left it.
            backgroundedScope.save(new BeanDefinition<>(backgroundedScope, Reflection.getOrCreateKotlinClass(Boolean.class), null, new Function2<Scope, DefinitionParameters, Boolean>() {
                @Override
                public final Boolean invoke(Scope receiverScope, DefinitionParameters it) {
                    // After onTerminate has run, this returns null rather than a Boolean value.
                    return backgrounded;
                }
            }, Kind.Factory, backgroundedTypes, backgroundedOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    });

    /**
     * View model factories.
     */
    private final Module factoryModule = ModuleKt.module(false, false, FactoryModule.instance);

    // Whether the app is in the background, as it is until the first ON_START; null once the app
    // is terminated.
    private Boolean backgrounded = true;

    /**
     * Application entry point
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Koin has to start before Configurator, applyLanguage or any other step that resolves
        // definitions, which is why this call comes first after super.onCreate.
        ContextFunctionsKt.startKoin(new GlobalContext(), new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication $receiver) {
                // Registers this Application as the Android Context, which is what the view-model
                // definitions resolve when they ask for Context.
                KoinExtKt.androidContext($receiver, Application.this);
                // The 11 is only the starting capacity and matches the seven single adds plus the
                // four addSpread calls; addSpread copies every module in each returned array, so
                // the final count can be larger.
                SpreadBuilder modules = new SpreadBuilder(11);
                modules.add(baseModule);
                modules.add(CoreModuleKt.getCoreModule());
                modules.add(factoryModule);
                modules.add(NetworkModuleKt.getNetworkModule());
                modules.add(RouterModuleKt.getRouterModule());
                modules.add(DataStoreModuleKt.getDataStoreModule());
                modules.add(ToolsModuleKt.getToolsModule());
                modules.addSpread(DatabaseModules.getModules());
                modules.addSpread(DataModules.getModules());
                modules.addSpread(StorageModules.getModules());
                modules.addSpread(RepositoryModules.getModules());
                // All collected modules are passed as one varargs array, so their definitions are
                // loaded together in a single modules call.
                $receiver.modules((Module[]) modules.toArray(new Module[modules.size()]));
                return Unit.INSTANCE;
            }
        });

        Configurator.configure(this);

        // This is the first read of lazyProvider here, so it resolves LanguageManager from the
        // container that has just started.
        getProvider().applyLanguage();

        AppContextHolder.setAppContext(this);
        // Registering last means lifecycle callbacks, which touch backgrounded and the
        // LanguageManager, arrive only after Koin and the language are set up.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP for the whole process rather than for a single activity,
     * so this marks the app as backgrounded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        backgrounded = true;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        backgrounded = false;
    }
    /**
     * The language is applied again each time the process reaches RESUMED, as well as once at
     * startup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppResume() {
        getProvider().applyLanguage();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // After this, the backgrounded factory hands out null instead of true or false.
        backgrounded = null;
    }
}
