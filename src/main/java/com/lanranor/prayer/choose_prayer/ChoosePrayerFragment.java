/*
 * Lists the prayers for one candle and opens a detail screen for the one tapped. The candle id
 * comes from the arguments under main_candle_id and goes to the view model's getPrayerList. The
 * observer in observeViewModel copies each emitted list into ChoosePrayerAdapter, and the
 * adapter's click callback runs navigateToPrayerDetails, which hands the prayer to a new
 * ChoosePrayerDetailFragment. View lookups go through a cache that onDestroyView empties.
 */
package com.lanranor.prayer.choose_prayer;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanranor.core.platform.base.fragment.BaseFragment;
import com.lanranor.core.platform.extension.FragmentTransactionKt;
import com.lanranor.core.platform.widget.custom.EmptyView;
import com.lanranor.model.PrayerModel;
import com.lanranor.prayer.Layouts;
import com.lanranor.prayer.Strings;
import com.lanranor.prayer.ViewIds;
import com.lanranor.prayer.choose_prayer.adapter.ChoosePrayerAdapter;
import com.lanranor.resources.AnimRes;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class ChoosePrayerFragment extends BaseFragment<LaunchRequest, LaunchRequest, ChoosePrayerViewModel> {
   /**
    * Given to the adapter as its empty view, with the Strings.app_empty text; assigned in
    * setupList.
    */
   private EmptyView emptyView;
   /**
    * Null until setupList runs; any read before then goes through getListAdapter and throws.
    */
   private ChoosePrayerAdapter listAdapter;
   private HashMap viewCache;
   private final int layoutRes = Layouts.fragment_choose_prayer;
   private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChoosePrayerViewModelProvider(this, null, null));

   /**
    * Reads listAdapter for the observer. It throws UninitializedPropertyAccessException if setupList has not run yet.
    */
   public static final ChoosePrayerAdapter getListAdapter(ChoosePrayerFragment fragment) {
      ChoosePrayerAdapter listAdapter = fragment.listAdapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listAdapterChoosePrayer");
         throw null;
      }
      return listAdapter;
   }

   /**
    * Uses the same sizing as the detail screen, except that the scrolling view passed to
    * fitScrollIcon is the prayer RecyclerView.
    */
   private final void initScrollImage() {
      DisplayMetrics metrics = new DisplayMetrics();
      Activity activity = this.getActivity();
      if (activity != null) {
         WindowManager windowManager = activity.getWindowManager();
         if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
               defaultDisplay.getMetrics(metrics);
            }
         }
      }

      HomeIconLayout iconLayout = new HomeIconLayout();
      ImageView scrollImage = (ImageView)this.findCachedView(ViewIds.img_choose_prayer_scroll);
      Intrinsics.checkNotNullExpressionValue(scrollImage, "img_choose_prayer_scroll");
      FrameLayout scrollContainer = (FrameLayout)this.findCachedView(ViewIds.vg_choose_prayer_scroll);
      Intrinsics.checkNotNullExpressionValue(scrollContainer, "vg_choose_prayer_scroll");
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rv_choose_prayer);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_choose_prayer");
      iconLayout.fitScrollIcon(metrics, scrollImage, scrollContainer, recyclerView);
   }

   /**
    * The bundle key choose_prayer_model is the key ChoosePrayerDetailFragment reads in
    * onPostViewCreated. The fragment is built through its public no-argument constructor, which is
    * why reflection errors are declared. With no activity, nothing is built or shown.
    */
   private final void navigateToPrayerDetails(PrayerModel prayer) throws ReflectiveOperationException {
      Bundle bundle = new Bundle();
      bundle.putParcelable("choose_prayer_model", prayer);
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity != null) {
         int containerId = ViewIds.fragment_container;
         int enterAnim = AnimRes.slide_in;
         int exitAnim = AnimRes.slide_out;
         int popEnterAnim = AnimRes.back_slide_in;
         int popExitAnim = AnimRes.back_slide_out;
         String tag = ChoosePrayerDetailFragment.class.getName();
         Intrinsics.checkNotNullExpressionValue(tag, "F::class.java.name");
         Object fragment = ChoosePrayerDetailFragment.class.getConstructor().newInstance();
         Intrinsics.checkNotNullExpressionValue(fragment, "F::class.java.getConstructor().newInstance()");
         FragmentTransactionKt.replaceAllowingStateLoss(activity, (Fragment)fragment, bundle, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, tag, true);
      }

   }

   private final void setupList() {
      // Turns a tapped PrayerModel into a navigateToPrayerDetails call, as the one-argument
      // function ChoosePrayerAdapter's constructor takes.
      final class PrayerClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         PrayerClickCallback() {
            super(1);
         }

         public final void onPrayerClick(PrayerModel it) {
            try {
               Intrinsics.checkNotNullParameter(it, "it");
               navigateToPrayerDetails(it);
            } catch (Throwable thrown) {
               // The Function1 signature cannot declare the checked reflection exceptions, so they
               // pass through invoke unchanged.
               throw rethrow(thrown);
            }
         }

         @Override
         public Object invoke(Object o) {
            onPrayerClick((PrayerModel)o);
            return Unit.INSTANCE;
         }

         // rethrows reflection failures unchanged without declaring them
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      }
      // The adapter is created first, then the empty view is attached to it, and the adapter is
      // set on the RecyclerView last, so the list is only shown with its empty view in place.
      this.listAdapter = new ChoosePrayerAdapter(new PrayerClickCallback());
      EmptyView newEmptyView = new EmptyView(this.requireContext());
      this.emptyView = newEmptyView;
      if (newEmptyView != null) {
         newEmptyView.setText(Strings.app_empty);
         com.chad.library.adapter.base.BaseQuickAdapter adapter = this.listAdapter;
         if (adapter != null) {
            EmptyView currentEmptyView = this.emptyView;
            if (currentEmptyView != null) {
               adapter.setEmptyView(currentEmptyView);
               RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rv_choose_prayer);
               Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_choose_prayer");
               ChoosePrayerAdapter currentAdapter = this.listAdapter;
               if (currentAdapter != null) {
                  recyclerView.setAdapter(currentAdapter);
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("listAdapterChoosePrayer");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("listAdapterChoosePrayer");
         throw null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("emptyView");
         throw null;
      }
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Follows the same cache rule as the detail fragment: it returns null without a view, and a
    * null findViewById result is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      if (cachedView == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutRes;
   }

   @Override
   protected ChoosePrayerViewModel getViewModel() {
      return (ChoosePrayerViewModel)this.viewModel.getValue();
   }

   @Override
   protected void observeViewModel() {
      super.observeViewModel();
      LiveData prayerList = this.getViewModel().getPrayerListLiveData();
      // The observer is bound to getViewLifecycleOwner(), not to the fragment itself.
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
      // With the view's lifecycle as owner, the observer is removed when the view is destroyed, so
      // recreating the view does not stack observers on the same LiveData.
      prayerList.observe(lifecycleOwner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List)value;
            com.chad.library.adapter.base.BaseQuickAdapter adapter = ChoosePrayerFragment.getListAdapter(ChoosePrayerFragment.this);
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // toMutableList hands the adapter its own copy, so changes the adapter makes to its
            // data leave the LiveData's list untouched.
            adapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
         }
      });
   }

   @Override
   protected void onPostViewCreated(Bundle savedInstanceState) {
      super.onPostViewCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      Number candleId;
      if (arguments != null) {
         // Bundle.getLong returns 0 for a missing key, so with arguments present but no
         // main_candle_id, getPrayerList(0) is still called; only null arguments skip the request.
         candleId = arguments.getLong("main_candle_id");
      } else {
         candleId = null;
      }

      if (candleId != null) {
         this.getViewModel().getPrayerList(candleId.longValue());
      }

      // getPrayerList runs before setupList, so no list may reach the observer before setupList
      // has assigned the adapter; otherwise getListAdapter throws.
      this.initScrollImage();
      this.setupList();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super drops the cached views of the destroyed hierarchy, so a recreated
      // view is looked up afresh.
      this.clearCache();
   }
}
