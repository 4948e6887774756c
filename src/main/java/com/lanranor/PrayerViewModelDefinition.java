/*
 * Builds a PrayerViewModel on each Koin request. invoke resolves six dependencies from the calling
 * scope: the context, the name and statistic repositories, two mappers and the connectivity
 * LiveData. It then hands them to the constructor. Each lookup runs in turn, so the first type
 * without a binding stops the build.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.language.mapper.PairMapper;
import com.lanranor.app.language.mapper.SingleValueMapper;
import com.lanranor.domain.repository.NameRepository;
import com.lanranor.domain.repository.PrayStatisticRepository;
import com.lanranor.pray.neighbor.PrayerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds PrayerViewModel and is registered for that class. It is stateless, so INSTANCE is shared
 * across requests.
 */
final class PrayerViewModelDefinition extends Lambda<PrayerViewModel> implements Function2<Scope, DefinitionParameters, PrayerViewModel> {
    public static final PrayerViewModelDefinition INSTANCE = new PrayerViewModelDefinition();

    PrayerViewModelDefinition() {
        // Arity 2 matches Function2's scope and parameter arguments.
        super(2);
    }

    @Override
    public final PrayerViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Each get passes null qualifier and null parameters, so the default binding of the type
        // is used.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        NameRepository name = ($receiver.get(Reflection.getOrCreateKotlinClass(NameRepository.class), null, null));
        SingleValueMapper singleValueMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(SingleValueMapper.class), null, null));
        PrayStatisticRepository prayStatistic = ($receiver.get(Reflection.getOrCreateKotlinClass(PrayStatisticRepository.class), null, null));
        PairMapper pairMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(PairMapper.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        // The order is context, names, single-value mapper, statistics, pair mapper, connectivity,
        // matching the constructor's parameters.
        return (new PrayerViewModel(context, name, singleValueMapper, prayStatistic, pairMapper, connectivity));
    }
}
