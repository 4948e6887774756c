package com.lanranor.rule;

import androidx.lifecycle.h0;
import androidx.lifecycle.l0;

import g.h0.d.l;
import g.h0.d.w;

/**
 * راه اندازي مدل نماي صفحه
 * @param storeOwner محل اختصاص مالكيت
 * @param qualifier  دسترسي زير مجموعه
 * @param parameters مقادير اوليه مورد نياز
 */
public final class RuleViewModelInitializer extends l implements g.h0.c.a {
    /**
     * RuleFragment passes itself as storeOwner, with null qualifier and parameters.
     */
    public RuleViewModelInitializer(l0 storeOwner, j.a.c.k.a qualifier, g.h0.c.a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final h0 d() {
        // Each call resolves RuleViewModel by class using the stored owner, qualifier and
        // parameters.
        return j.a.b.a.e.a.a.b(storeOwner, w.b(RuleViewModel.class), qualifier, parameters);
    }

    /**
     * محل اختصاص مالكيت
     */
    final l0 storeOwner;
    /**
     * دسترسي زير مجموعه
     */
    final j.a.c.k.a qualifier;
    /**
     * مقادير اوليه مورد نياز
     */
    final g.h0.c.a parameters;
}
