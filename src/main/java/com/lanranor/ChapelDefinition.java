/*
 * Builds a ChapelViewModel for Koin on every resolution. It uses the Context, MusicRepository,
 * ChapelRepository, ItemMapper and ConnectivityLiveData found in the scope by unqualified type
 * lookup. FactoryModule saves the single INSTANCE as a factory definition, so no view model is
 * shared between lookups.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.language.mapper.ItemMapper;
import com.lanranor.chapel.ChapelViewModel;
import com.lanranor.domain.repository.ChapelRepository;
import com.lanranor.domain.repository.MusicRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ChapelDefinition extends Lambda<ChapelViewModel> implements Function2<Scope, DefinitionParameters, ChapelViewModel> {
    public static final ChapelDefinition INSTANCE = new ChapelDefinition();

    ChapelDefinition() {
        // The 2 is the function arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final ChapelViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // The lookup parameters are ignored; the resolving scope supplies every dependency, with
        // Context coming from the androidContext call in Application.
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        MusicRepository music = ($receiver.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null));
        ChapelRepository chapel = ($receiver.get(Reflection.getOrCreateKotlinClass(ChapelRepository.class), null, null));
        ItemMapper itemMapper = ($receiver.get(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, null));
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        // The arguments are passed in the constructor's positional order, so reordering the
        // lookups above changes nothing, but reordering these arguments would.
        return (new ChapelViewModel(context, music, chapel, itemMapper, connectivity));
    }
}
