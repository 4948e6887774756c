/*
 * Lazily resolves ChoosePrayerFragment's ChoosePrayerViewModel. On the first access of the
 * fragment's viewModel Lazy, invoke asks Koin for that class in the owner's ViewModelStore, with
 * the stored qualifier and parameters, which are both null here. Because the owner is the
 * fragment, the view model lasts as long as that fragment's store.
 */
package com.lanranor.prayer.choose_prayer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChoosePrayerViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function0 parameters;
   final org.koin.core.qualifier.Qualifier qualifier;
   final ViewModelStoreOwner viewModelStoreOwner;

   public ChoosePrayerViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
      super(0);
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.viewModelStoreOwner, Reflection.getOrCreateKotlinClass(ChoosePrayerViewModel.class), this.qualifier, this.parameters);
   }
}
