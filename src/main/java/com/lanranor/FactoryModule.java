/*
 * Builds the Koin module of view-model definitions that Application loads as factoryModule. Koin
 * calls invoke with the new module, and invoke hands that module to defineFactories.
 * defineFactories registers eight definitions in the module's root scope, each pairing a
 * view-model class with the shared definition object that constructs it. Every entry is a factory
 * with no qualifier and no secondary types, with overriding and eager creation off, and each is
 * then flagged as a view model so Koin's Android view-model lookups accept it.
 */
package com.lanranor;

import com.lanranor.candle.CandleViewModel;
import com.lanranor.chapel.ChapelViewModel;
import com.lanranor.core.platform.base.BaseViewModel;
import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.main.MainViewModel;
import com.lanranor.prayer.choose_prayer.ChoosePrayerViewModel;
import com.lanranor.pray.neighbor.PrayerViewModel;
import com.lanranor.rule.RuleViewModel;
import com.lanranor.splash.SplashViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

final class FactoryModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * This shared instance is passed to ModuleKt.module from Application, so only one instance is
     * needed.
     */
    public static final FactoryModule instance = new FactoryModule();

    FactoryModule() {
        // The 1 is the function arity, matching invoke's single Module parameter.
        super(1);
    }

    // Registers each view model as a factory and marks it as a view model definition.
    public final void defineFactories(Module $receiver) {
        // Saving into the root scope makes the definition resolvable from any scope of the
        // container.
        ScopeDefinition baseScope = $receiver.getRootScope();
        Options baseOptions = $receiver.makeOptions(false, false);
        // An empty secondary-type list means the definition matches only a lookup for its exact
        // class, not a supertype or an interface.
        List<KClass<?>> baseTypes = CollectionsKt.emptyList();
        // The key is the raw BaseViewModel class, so the LaunchRequest type argument plays no part
        // in matching; any BaseViewModel lookup with no qualifier resolves to this definition.
        BeanDefinition<BaseViewModel<LaunchRequest>> baseDefinition = new BeanDefinition<>(baseScope, Reflection.getOrCreateKotlinClass(BaseViewModel.class), null, ProviderFactoryDefinition.INSTANCE, Kind.Factory, baseTypes, baseOptions, new Properties(), new Callbacks<>());
        // The false argument asks for no forced override, so each class here is expected to appear
        // once across all the loaded modules.
        baseScope.save(baseDefinition, false);
        // The view-model flag is set on the same definition object that was just saved, so marking
        // it after the save still applies to the stored entry.
        ModuleExtKt.setIsViewModel(baseDefinition);

        ScopeDefinition splashScope = $receiver.getRootScope();
        Options splashOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> splashTypes = CollectionsKt.emptyList();
        // The same four steps repeat for each remaining view model, changing only the class key
        // and the definition object that builds it.
        BeanDefinition<SplashViewModel> splashDefinition = new BeanDefinition<>(splashScope, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, SplashViewModelDefinition.INSTANCE, Kind.Factory, splashTypes, splashOptions, new Properties(), new Callbacks<>());
        splashScope.save(splashDefinition, false);
        ModuleExtKt.setIsViewModel(splashDefinition);

        ScopeDefinition mainScope = $receiver.getRootScope();
        Options mainOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> mainTypes = CollectionsKt.emptyList();
        BeanDefinition<MainViewModel> mainDefinition = new BeanDefinition<>(mainScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, MainViewModelDefinition.INSTANCE, Kind.Factory, mainTypes, mainOptions, new Properties(), new Callbacks<>());
        mainScope.save(mainDefinition, false);
        ModuleExtKt.setIsViewModel(mainDefinition);

        ScopeDefinition choosePrayerScope = $receiver.getRootScope();
        Options choosePrayerOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> choosePrayerTypes = CollectionsKt.emptyList();
        BeanDefinition<ChoosePrayerViewModel> choosePrayerDefinition = new BeanDefinition<>(choosePrayerScope, Reflection.getOrCreateKotlinClass(ChoosePrayerViewModel.class), null, ChoosePrayerViewModelDefinition.INSTANCE, Kind.Factory, choosePrayerTypes, choosePrayerOptions, new Properties(), new Callbacks<>());
        choosePrayerScope.save(choosePrayerDefinition, false);
        ModuleExtKt.setIsViewModel(choosePrayerDefinition);

        ScopeDefinition prayerScope = $receiver.getRootScope();
        Options prayerOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> prayerTypes = CollectionsKt.emptyList();
        BeanDefinition<PrayerViewModel> prayerDefinition = new BeanDefinition<>(prayerScope, Reflection.getOrCreateKotlinClass(PrayerViewModel.class), null, PrayerViewModelDefinition.INSTANCE, Kind.Factory, prayerTypes, prayerOptions, new Properties(), new Callbacks<>());
        prayerScope.save(prayerDefinition, false);
        ModuleExtKt.setIsViewModel(prayerDefinition);

        ScopeDefinition chapelScope = $receiver.getRootScope();
        Options chapelOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> chapelTypes = CollectionsKt.emptyList();
        // This entry and the candle entry below use ChapelDefinition and CandleDefinition, which
        // build their view models in the same way as the *ViewModelDefinition objects.
        BeanDefinition<ChapelViewModel> chapelDefinition = new BeanDefinition<>(chapelScope, Reflection.getOrCreateKotlinClass(ChapelViewModel.class), null, ChapelDefinition.INSTANCE, Kind.Factory, chapelTypes, chapelOptions, new Properties(), new Callbacks<>());
        chapelScope.save(chapelDefinition, false);
        ModuleExtKt.setIsViewModel(chapelDefinition);

        ScopeDefinition candleScope = $receiver.getRootScope();
        Options candleOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> candleTypes = CollectionsKt.emptyList();
        BeanDefinition<CandleViewModel> candleDefinition = new BeanDefinition<>(candleScope, Reflection.getOrCreateKotlinClass(CandleViewModel.class), null, CandleDefinition.INSTANCE, Kind.Factory, candleTypes, candleOptions, new Properties(), new Callbacks<>());
        candleScope.save(candleDefinition, false);
        ModuleExtKt.setIsViewModel(candleDefinition);

        ScopeDefinition ruleScope = $receiver.getRootScope();
        Options ruleOptions = $receiver.makeOptions(false, false);
        List<KClass<?>> ruleTypes = CollectionsKt.emptyList();
        // RuleViewModelDefinition supplies this last entry; since the eight class keys are all
        // different, the order of registration does not affect lookups.
        BeanDefinition<RuleViewModel> ruleDefinition = new BeanDefinition<>(ruleScope, Reflection.getOrCreateKotlinClass(RuleViewModel.class), null, RuleViewModelDefinition.INSTANCE, Kind.Factory, ruleTypes, ruleOptions, new Properties(), new Callbacks<>());
        ruleScope.save(ruleDefinition, false);
        ModuleExtKt.setIsViewModel(ruleDefinition);
    }

    @Override
    public Unit invoke(Module p1) {
        // The module DSL expects a Unit result, so invoke does all its work through
        // defineFactories and then returns Unit.INSTANCE.
        defineFactories(p1);
        return Unit.INSTANCE;
    }
}
