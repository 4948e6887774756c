/*
 * Builds a ChoosePrayerViewModel whenever Koin asks for one. invoke looks up four dependencies by
 * type in the scope it is called on, then passes them to the constructor. If any of the four has
 * no registration in that scope, Koin fails the lookup before the view model is built.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.language.mapper.ResultMapper;
import com.lanranor.domain.repository.PrayerRepository;
import com.lanranor.prayer.choose_prayer.ChoosePrayerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ChoosePrayerViewModel and is registered for that class. It is stateless, so INSTANCE is
 * shared.
 */
final class ChoosePrayerViewModelDefinition extends Lambda<ChoosePrayerViewModel> implements Function2<Scope, DefinitionParameters, ChoosePrayerViewModel> {
    public static final ChoosePrayerViewModelDefinition INSTANCE = new ChoosePrayerViewModelDefinition();

    ChoosePrayerViewModelDefinition() {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final ChoosePrayerViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Passing null as qualifier and parameters selects the unqualified binding of each type.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        PrayerRepository prayer = ($receiver.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null));
        ResultMapper resultMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(ResultMapper.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        // Argument order must follow the constructor: context, repository, mapper, connectivity.
        return (new ChoosePrayerViewModel(context, prayer, resultMapper, connectivity));
    }
}
