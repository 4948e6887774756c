/*
 * Shows one prayer chosen in ChoosePrayerFragment. The prayer arrives as a parcelable under
 * choose_prayer_model, and its title, subtitle and HTML text go into a scroll whose image is
 * fitted to the screen metrics. View lookups go through findCachedView, which fills a map that
 * onDestroyView empties. The only interaction is a close button that unwinds the back stack.
 */
package com.lanranor.prayer.choose_prayer;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lanranor.core.platform.base.fragment.BaseFragmentCached;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;
import com.lanranor.model.PrayerModel;
import com.lanranor.prayer.Layouts;
import com.lanranor.prayer.ViewIds;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

public final class ChoosePrayerDetailFragment extends BaseFragmentCached<LaunchRequest, ChoosePrayerViewModel> implements View.OnClickListener {
   /**
    * Maps view ids to views of the current view hierarchy. It is created on the first lookup and
    * is emptied when that hierarchy goes away, so lookups never return views from a destroyed
    * layout.
    */
   private HashMap viewCache;
   private final int layoutRes = Layouts.fragment_choose_prayer_detail;
   /**
    * Resolved on the first getViewModel call through ChoosePrayerDetailViewModelProvider; mode
    * NONE does no locking, so that first call must not race across threads.
    */
   private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChoosePrayerDetailViewModelProvider(this, null, null));

   /**
    * If the activity, window manager or display is missing, metrics stays as freshly constructed
    * and fitScrollIcon still runs with it. The three views must exist, so this can only run after
    * the view is created.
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
      ImageView scrollImage = (ImageView)this.findCachedView(ViewIds.img_choose_prayer_detail_scroll);
      Intrinsics.checkNotNullExpressionValue(scrollImage, "img_choose_prayer_detail_scroll");
      FrameLayout scrollContainer = (FrameLayout)this.findCachedView(ViewIds.vg_choose_prayer_detail_scroll);
      Intrinsics.checkNotNullExpressionValue(scrollContainer, "vg_choose_prayer_detail_scroll");
      ScrollView scrollView = (ScrollView)this.findCachedView(ViewIds.sv_choose_prayer_detail_scroll);
      Intrinsics.checkNotNullExpressionValue(scrollView, "sv_choose_prayer_detail_scroll");
      iconLayout.fitScrollIcon(metrics, scrollImage, scrollContainer, scrollView);
   }

   private final void showPrayerDetail(PrayerModel prayer) {
      TextView textView = (TextView)this.findCachedView(ViewIds.txt_choose_prayer_detail_scroll_title);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_choose_prayer_detail_scroll_title");
      textView.setText(prayer.getTitle());
      textView = (TextView)this.findCachedView(ViewIds.txt_choose_prayer_detail_scroll_subtitle);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_choose_prayer_detail_scroll_subtitle");
      textView.setText(prayer.getSubtitle());
      textView = (TextView)this.findCachedView(ViewIds.txt_choose_prayer_detail_scroll_message);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_choose_prayer_detail_scroll_message");
      // The prayer text is parsed as HTML, so its markup shows as styled spans instead of literal
      // tags.
      textView.setText(Html.fromHtml(prayer.getText()));
      byte visibility;
      // An empty subtitle such as "" has length 0, giving flag 0 and later GONE; any non-empty
      // subtitle gives 1 and then VISIBLE.
      if (prayer.getSubtitle().length() > 0) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      textView = (TextView)this.findCachedView(ViewIds.txt_choose_prayer_detail_scroll_subtitle);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_choose_prayer_detail_scroll_subtitle");
      // an empty subtitle hides its view
      if (visibility != 0) {
         // GONE also gives up the subtitle's layout space.
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      textView.setVisibility(visibility);
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Returns null while there is no view. A miss is looked up with findViewById and stored; if
    * that lookup also gives null, the stored null reads as a miss and the search repeats on the
    * next call.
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
   public void onClick(View view) {
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // A null view yields a null id and falls through, as does any view other than the close
      // button.
      int closeButtonId = ViewIds.btn_choose_prayer_detail_close;
      if (viewId != null && viewId.intValue() == closeButtonId) {
         androidx.fragment.app.FragmentActivity activity = this.getActivity();
         if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
               // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back
               // stack, not only the one that added this fragment.
               fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
         }
      }

   }

   @Override
   protected void onPostViewCreated(Bundle savedInstanceState) {
      super.onPostViewCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      PrayerModel prayer;
      if (arguments != null) {
         prayer = (PrayerModel)arguments.getParcelable("choose_prayer_model");
      } else {
         prayer = null;
      }

      // The close button gets its listener and the scroll is sized even when no prayer was passed;
      // in that case the text views keep their layout defaults.
      View[] views = new View[1];
      RoundedFrameLayout closeButton = (RoundedFrameLayout)this.findCachedView(ViewIds.btn_choose_prayer_detail_close);
      Intrinsics.checkNotNullExpressionValue(closeButton, "btn_choose_prayer_detail_close");
      views[0] = closeButton;
      ViewClickKt.applyClickListener(this, views);
      this.initScrollImage();
      if (prayer != null) {
         this.showPrayerDetail(prayer);
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super, so the cached views are dropped together with the destroyed view.
      this.clearCache();
   }
}
