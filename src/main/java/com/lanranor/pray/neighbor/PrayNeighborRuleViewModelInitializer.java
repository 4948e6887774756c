package com.lanranor.pray.neighbor;

import androidx.lifecycle.h0;
import androidx.lifecycle.l0;

import g.h0.d.l;
import g.h0.d.w;

/**
 * راه‌انداز مدل نماي دعا براي همسايه
 * @param storeOwner    محل اختصاص مالكيت
 * @param qualifier     دسترسي زير مجموعه
 * @param parameters    مقادير اوليه مورد نياز
 */
public final class PrayNeighborRuleViewModelInitializer extends l implements g.h0.c.a {
    /**
     * The fragment passes itself as storeOwner and null for qualifier and parameters.
     */
    public PrayNeighborRuleViewModelInitializer(l0 storeOwner, j.a.c.k.a qualifier, g.h0.c.a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final h0 d() {
        // Each call resolves PrayerViewModel by class using the stored owner, qualifier and
        // parameters.
        return j.a.b.a.e.a.a.b(storeOwner, w.b(PrayerViewModel.class), qualifier, parameters);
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
