package com.lanranor.prayer.choose_prayer;

import androidx.lifecycle.h0;
import androidx.lifecycle.l0;

import g.h0.d.l;
import g.h0.d.w;

public final class ChoosePrayerViewModelProvider extends l implements g.h0.c.a {
   final g.h0.c.a parameters;
   final j.a.c.k.a qualifier;
   final l0 viewModelStoreOwner;

   public ChoosePrayerViewModelProvider(l0 viewModelStoreOwner, j.a.c.k.a qualifier, g.h0.c.a parameters) {
      super(0);
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final h0 d() {
      // Qualifier and parameters pass through unchanged and may be null.
      return j.a.b.a.e.a.a.b(this.viewModelStoreOwner, w.b(ChoosePrayerViewModel.class), this.qualifier, this.parameters);
   }
}
