/*
 * Creates a SplashViewModel for Koin on each lookup, using the Context, MusicRepository,
 * ChapelRepository and ConnectivityLiveData that the resolving scope provides by unqualified type.
 * FactoryModule registers INSTANCE as a view-model factory, so instances are not shared.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.domain.repository.ChapelRepository;
import com.lanranor.domain.repository.MusicRepository;
import com.lanranor.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SplashViewModelDefinition extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    SplashViewModelDefinition() {
        // The 2 is the arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Any parameters passed at lookup are ignored, and each get throws if its type is missing
        // from the loaded modules.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        MusicRepository music = ($receiver.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null));
        ChapelRepository chapel = ($receiver.get(Reflection.getOrCreateKotlinClass(ChapelRepository.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        return (new SplashViewModel(context, music, chapel, connectivity));
    }
}
