package com.lanranor.pray.neighbor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * راه‌انداز مدل نماي دعا براي همسايه
 * @param storeOwner    محل اختصاص مالكيت
 * @param qualifier     دسترسي زير مجموعه
 * @param parameters    مقادير اوليه مورد نياز
 */
public final class PrayNeighborRuleViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The fragment passes itself as storeOwner and null for qualifier and parameters.
     */
    public PrayNeighborRuleViewModelInitializer(ViewModelStoreOwner storeOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Each call resolves PrayerViewModel by class using the stored owner, qualifier and
        // parameters.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(storeOwner, Reflection.getOrCreateKotlinClass(PrayerViewModel.class), qualifier, parameters);
    }

    /**
     * محل اختصاص مالكيت
     */
    final ViewModelStoreOwner storeOwner;
    /**
     * دسترسي زير مجموعه
     */
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * مقادير اوليه مورد نياز
     */
    final kotlin.jvm.functions.Function0 parameters;
}
