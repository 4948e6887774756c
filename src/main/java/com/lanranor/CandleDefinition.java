/*
 * Builds a CandleViewModel whenever Koin resolves one. It takes Context, MusicRepository,
 * CandleRepository, ConfigMapper and ConnectivityLiveData from the resolving scope by type, with
 * no qualifier, and passes them to the constructor in that order. FactoryModule registers the
 * shared INSTANCE as a factory, so each lookup runs invoke again and yields a fresh view model.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.language.mapper.ConfigMapper;
import com.lanranor.candle.CandleViewModel;
import com.lanranor.domain.repository.CandleRepository;
import com.lanranor.domain.repository.MusicRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CandleDefinition extends Lambda<CandleViewModel> implements Function2<Scope, DefinitionParameters, CandleViewModel> {
    public static final CandleDefinition INSTANCE = new CandleDefinition();

    CandleDefinition() {
        // The arity of 2 matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final CandleViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // The DefinitionParameters argument is never read, so any parameters passed at lookup are
        // ignored; if one of the five types is missing from the container, the get call fails.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        MusicRepository music = ($receiver.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null));
        CandleRepository candle = ($receiver.get(Reflection.getOrCreateKotlinClass(CandleRepository.class), null, null));
        ConfigMapper configMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(ConfigMapper.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        return (new CandleViewModel(context, music, candle, configMapper, connectivity));
    }
}
