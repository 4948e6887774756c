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
import androidx.lifecycle.b0;
import androidx.lifecycle.s;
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

import g.g_2;
import g.h0.d.k_2;
import g.i_2;
import g.l;
import g.z;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the prayers for the candle id from the arguments. Tapping one opens
 * ChoosePrayerDetailFragment.
 */
public final class ChoosePrayerFragment extends BaseFragment<Object, Object, ChoosePrayerViewModel> {
   private EmptyView emptyView;
   private ChoosePrayerAdapter listAdapter;
   private HashMap viewCache;
   private final int layoutRes = Layouts.fragment_choose_prayer;
   private final g_2 viewModel = i_2.a(l.NONE, new ChoosePrayerViewModelProvider(this, null, null));

   /**
    * Reads listAdapter for the observer. It throws through k_2.k if setupList has not run yet.
    */
   public static final ChoosePrayerAdapter getListAdapter(ChoosePrayerFragment fragment) {
      ChoosePrayerAdapter listAdapter = fragment.listAdapter;
      if (listAdapter == null) {
         k_2.k("listAdapterChoosePrayer");
         throw null;
      }
      return listAdapter;
   }

   private final void initScrollImage() {
      DisplayMetrics metrics = new DisplayMetrics();
      Activity activity = this.k();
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
      k_2.b(scrollImage, "img_choose_prayer_scroll");
      FrameLayout scrollContainer = (FrameLayout)this.findCachedView(ViewIds.vg_choose_prayer_scroll);
      k_2.b(scrollContainer, "vg_choose_prayer_scroll");
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rv_choose_prayer);
      k_2.b(recyclerView, "rv_choose_prayer");
      iconLayout.fitScrollIcon(metrics, scrollImage, scrollContainer, recyclerView);
   }

   /**
    * The detail fragment is built by reflection, so it needs a public no-argument constructor.
    * Reflection failures reach the click callback.
    */
   private final void navigateToPrayerDetails(PrayerModel prayer) throws ReflectiveOperationException {
      Bundle bundle = new Bundle();
      // This key must match the one ChoosePrayerDetailFragment reads, "choose_prayer_model".
      bundle.putParcelable("choose_prayer_model", prayer);
      androidx.fragment.app.d_2 activity = this.k();
      // Without an activity the tap does nothing.
      if (activity != null) {
         int containerId = ViewIds.fragment_container;
         int enterAnim = AnimRes.slide_in;
         int exitAnim = AnimRes.slide_out;
         int popEnterAnim = AnimRes.back_slide_in;
         int popExitAnim = AnimRes.back_slide_out;
         // The class name is the transaction tag, so each detail screen shares the same tag.
         String tag = ChoosePrayerDetailFragment.class.getName();
         k_2.b(tag, "F::class.java.name");
         Object fragment = ChoosePrayerDetailFragment.class.getConstructor().newInstance();
         k_2.b(fragment, "F::class.java.getConstructor().newInstance()");
         FragmentTransactionKt.showFragment(activity, (Fragment)fragment, bundle, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, tag, true);
      }

   }

   private final void setupList() {
      // Click callback that the adapter calls with the tapped prayer.
      final class PrayerClickCallback extends g.h0.d.l implements g.h0.c.l {
         PrayerClickCallback() {
            super(1);
         }

         public final void onPrayerClick(PrayerModel it) {
            try {
               k_2.c(it, "it");
               navigateToPrayerDetails(it);
            } catch (Throwable thrown) {
               // Any failure from navigateToPrayerDetails propagates unchanged out of the
               // adapter's click call.
               throw rethrow(thrown);
            }
         }

         @Override
         public Object p(Object o) {
            onPrayerClick((PrayerModel)o);
            return z.a;
         }

         // rethrows reflection failures unchanged without declaring them
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      }
      // A fresh adapter and empty view are made on every setupList call, replacing the ones from a
      // previous view.
      this.listAdapter = new ChoosePrayerAdapter(new PrayerClickCallback());
      EmptyView newEmptyView = new EmptyView(this.m1());
      this.emptyView = newEmptyView;
      if (newEmptyView != null) {
         newEmptyView.setText(Strings.app_empty);
         f.b.a.a.a.a adapter = this.listAdapter;
         if (adapter != null) {
            EmptyView currentEmptyView = this.emptyView;
            if (currentEmptyView != null) {
               // The empty view is attached before the adapter goes onto the RecyclerView.
               adapter.e0(currentEmptyView);
               RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rv_choose_prayer);
               k_2.b(recyclerView, "rv_choose_prayer");
               ChoosePrayerAdapter currentAdapter = this.listAdapter;
               if (currentAdapter != null) {
                  recyclerView.setAdapter(currentAdapter);
                  return;
               }

               k_2.k("listAdapterChoosePrayer");
               throw null;
            }

            k_2.k("emptyView");
            throw null;
         }

         k_2.k("listAdapterChoosePrayer");
         throw null;
      } else {
         k_2.k("emptyView");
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
    * Returns null when there is no root view yet. Found views are reused until clearCache runs.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      // A cached null from findViewById is looked up again on the next call.
      if (cachedView == null) {
         View root = this.T();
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
      LiveData prayerList = this.getViewModel().getPrayerListLiveData2();
      // The observer is bound to this.U(), not to the fragment itself.
      s lifecycleOwner = this.U();
      k_2.b(lifecycleOwner, "viewLifecycleOwner");
      prayerList.g(lifecycleOwner, new b0() {
         @Override
         public final void a(Object value) {
            List list = (List)value;
            // An emission that arrives before setupList has assigned listAdapter makes this throw.
            f.b.a.a.a.a adapter = ChoosePrayerFragment.getListAdapter(ChoosePrayerFragment.this);
            k_2.b(list, "it");
            // Every emission replaces the adapter data with the full list just received.
            adapter.g0(g.c0.k_2.A0(list));
         }
      });
   }

   @Override
   protected void onPostViewCreated(Bundle savedInstanceState) {
      super.onPostViewCreated(savedInstanceState);
      Bundle arguments = this.w();
      Number candleId;
      if (arguments != null) {
         // Bundle.getLong returns 0 for a missing key. With arguments but no "main_candle_id", the
         // list loads for id 0.
         candleId = arguments.getLong("main_candle_id");
      } else {
         candleId = null;
      }

      // Null only when the fragment has no arguments, and then nothing is loaded.
      if (candleId != null) {
         this.getViewModel().loadPrayerList(candleId.longValue());
      }

      // The scroll image is fitted before the adapter is attached. Both use the same cached
      // rv_choose_prayer view.
      this.initScrollImage();
      this.setupList();
   }

   @Override
   public void u0() {
      super.u0();
      // Clearing the cache here keeps views of a torn-down root from being handed out later.
      this.clearCache();
   }
}
