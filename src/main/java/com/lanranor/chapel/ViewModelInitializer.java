package com.lanranor.chapel;

import androidx.lifecycle.h0;
import androidx.lifecycle.l0;

import g.h0.d.l;
import g.h0.d.w;

/**
 * Supplies ChapelViewModel for ChapelActivity's lazy field. The activity passes itself as owner
 * and null for qualifier and parameters.
 */
public final class ViewModelInitializer extends l implements g.h0.c.a {
    final l0 owner;
    final j.a.c.k.a qualifier;
    final g.h0.c.a parameters;

    public ViewModelInitializer(l0 owner, j.a.c.k.a qualifier, g.h0.c.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final h0 d() {
        Object viewModel = j.a.b.a.e.a.a.b(this.owner, w.b(ChapelViewModel.class), this.qualifier, this.parameters);
        return (h0) viewModel;
    }
}
