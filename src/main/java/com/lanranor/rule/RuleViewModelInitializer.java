package com.lanranor.rule;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * راه اندازي مدل نماي صفحه
 * @param storeOwner محل اختصاص مالكيت
 * @param qualifier  دسترسي زير مجموعه
 * @param parameters مقادير اوليه مورد نياز
 */
public final class RuleViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * RuleFragment passes itself as storeOwner, with null qualifier and parameters.
     */
    public RuleViewModelInitializer(ViewModelStoreOwner storeOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Each call resolves RuleViewModel by class using the stored owner, qualifier and
        // parameters.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(storeOwner, Reflection.getOrCreateKotlinClass(RuleViewModel.class), qualifier, parameters);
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
