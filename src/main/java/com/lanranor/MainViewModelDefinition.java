/*
 * Builds a MainViewModel whenever Koin resolves one, drawing nine dependencies from the resolving
 * scope by unqualified type. These are Context, the music, chapel, candle, name and pray-statistic
 * repositories, both mappers and ConnectivityLiveData. FactoryModule saves INSTANCE as a factory,
 * so every lookup constructs a new view model, and any lookup parameters are ignored.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.language.mapper.ConfigMapper;
import com.lanranor.app.language.mapper.ItemMapper;
import com.lanranor.domain.repository.CandleRepository;
import com.lanranor.domain.repository.ChapelRepository;
import com.lanranor.domain.repository.MusicRepository;
import com.lanranor.domain.repository.NameRepository;
import com.lanranor.domain.repository.PrayStatisticRepository;
import com.lanranor.main.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MainViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, DefinitionParameters, MainViewModel> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    MainViewModelDefinition() {
        // The 2 is the arity, matching the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Each get fails if its type is not registered in the loaded modules, so every one of
        // these nine types must be provided there.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        MusicRepository music = ($receiver.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null));
        ChapelRepository chapel = ($receiver.get(Reflection.getOrCreateKotlinClass(ChapelRepository.class), null, null));
        CandleRepository candle = ($receiver.get(Reflection.getOrCreateKotlinClass(CandleRepository.class), null, null));
        ItemMapper itemMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, null));
        ConfigMapper configMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(ConfigMapper.class), null, null));
        NameRepository name = ($receiver.get(Reflection.getOrCreateKotlinClass(NameRepository.class), null, null));
        PrayStatisticRepository prayStatistic = ($receiver.get(Reflection.getOrCreateKotlinClass(PrayStatisticRepository.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        // The constructor order differs from the field grouping: the chapel and candle
        // repositories come before both mappers, and name and prayStatistic follow the mappers.
        return (new MainViewModel(context, music, chapel, candle, itemMapper, configMapper, name, prayStatistic, connectivity));
    }
}
