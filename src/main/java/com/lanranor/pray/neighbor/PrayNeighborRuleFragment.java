package com.lanranor.pray.neighbor;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanranor.app.launch.request.ActiveRequest;
import com.lanranor.app.launch.request.PausedRequest;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.app.launch.state.LaunchSucceeded;
import com.lanranor.app.launch.state.LaunchStarted;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.fragment.BaseFragment;
import com.lanranor.core.platform.extension.FragmentTransactionKt;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.widget.custom.LoadingButton;
import com.lanranor.pray.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

/**
 * فصل بررسي دعاي همسايه
 */
public final class PrayNeighborRuleFragment extends BaseFragment<ActiveRequest, PausedRequest, PrayerViewModel> implements View.OnClickListener {
    /**
     * حافظه نهان نماهاي پيدا شده
     */
    private HashMap viewCache;

    /**
     * شناسه قالب صفحه
     */
    private final int layoutId = R.layout.fragment_pray_neighbor_rule;

    /**
     * مدل نماي صفحه
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrayNeighborRuleViewModelInitializer(this, null, null));

    /**
     * آيا بعد پايان كار بايد رفت
     */
    private boolean pendingNavigation;

    /**
     * تنظيم طول و عرض تصوير صفحه
     */
    private void setupImageScroll() {
        // If the activity, window manager or display is missing, these metrics are passed on
        // unfilled and the sizing step still runs.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                }
            }
        }

        HomeIconLayout iconLayout = new HomeIconLayout();
        ImageView imgPrayNeighborRuleScroll = (ImageView) findCachedView(R.id.img_pray_neighbor_rule_scroll);
        FrameLayout vgPrayNeighborRuleScroll = (FrameLayout) findCachedView(R.id.vg_pray_neighbor_rule_scroll);
        ScrollView svPrayNeighborRuleScroll = (ScrollView) findCachedView(R.id.sv_pray_neighbor_rule_scroll);
        // The image, frame and scroll view come from the current layout, and each is null when
        // there is no root view.
        iconLayout.fitScrollIcon(displayMetrics, imgPrayNeighborRuleScroll, vgPrayNeighborRuleScroll, svPrayNeighborRuleScroll);
    }

    /**
     * عمليات پس از ايجاد نماي صفحه
     * @param savedInstanceState     اطلاعات قبلي ذخيره شده
     */
    @Override
    protected void onPostViewCreated(Bundle savedInstanceState) {
        super.onPostViewCreated(savedInstanceState);
        // Both buttons share onClick, which tells them apart by id.
        ViewClickKt.applyClickListener(this, new View[]{findCachedView(R.id.btn_pray_neighbor_rule_close), findCachedView(R.id.btn_pray_neighbor_rule_open)});
        setupImageScroll();
    }

    /**
     * دريافت شناسه فايل قالب صفحه
     * @return   شناسه فايل قالب
     */
    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * بازسازي وضعيت نما
     * @param state   وضعيت جديد
     */
    @Override
    protected void handleState(LaunchOutcome<PausedRequest> state) {
        super.handleState(state);
        // States that fail the check against PausedRequest.INSTANCE leave the open button as it
        // is.
        if (Intrinsics.areEqual(state.getRequest(), PausedRequest.INSTANCE)) {
            if (state instanceof LaunchStarted)
                ((LoadingButton) findCachedView(R.id.btn_pray_neighbor_rule_open)).setLoading(true);
            else if (state instanceof LaunchSucceeded) {
                ((LoadingButton) findCachedView(R.id.btn_pray_neighbor_rule_open)).setLoading(false);
                // Navigation happens on the first success state after a tap on open, and only once
                // per tap.
                if (pendingNavigation) {
                    FragmentActivity activity = getActivity();
                    if (activity != null)
                        FragmentTransactionKt.addFragment(activity, new PrayNeighborFragment(), null, R.id.fragment_container, com.lanranor.common.app.R.anim.slide_in, com.lanranor.common.app.R.anim.slide_out, com.lanranor.common.app.R.anim.back_slide_in, com.lanranor.common.app.R.anim.back_slide_out, PrayNeighborFragment.class.getName(), true);
                    // Cleared even when no activity is available, so a later success state cannot
                    // open the screen without a new tap.
                    pendingNavigation = false;
                }
            } else
                ((LoadingButton) findCachedView(R.id.btn_pray_neighbor_rule_open)).setLoading(false);
        }
    }

    /**
     * پيدا كردن نما با استفاده از حافظه نهان
     * @param viewId     شناسه نما
     * @return  نماي پيدا شده
     */
    public View findCachedView(int viewId) {
        if (viewCache == null)
            viewCache = new HashMap();
        // A cache hit skips findViewById, but a stored null counts as a miss and is looked up
        // again.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // Nothing is cached without a root view, so a call made once the view exists still
            // finds it.
            if (rootView == null)
                return null;
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * دريافت مدل نما
     * @return  مدل نما
     */
    @Override
    protected PrayerViewModel getViewModel() {
        return (PrayerViewModel) viewModel.getValue();
    }

    /**
     * عمليات روي هنگام دستكاري رويداد كليك
     * @param v    نماي دستكاري شده
     */
    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches neither button, so the click is ignored.
        int viewId = v != null ? v.getId() : -1;
        if (viewId == R.id.btn_pray_neighbor_rule_close) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null)
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else if (viewId == R.id.btn_pray_neighbor_rule_open) {
            // Set before the view-model calls so the flag is already on when handleState receives
            // the resulting success state.
            pendingNavigation = true;
            getViewModel().updateNameList();
            getViewModel().updatePrayStatistic();
        }
    }

    /**
     * عمليات روي پس از حذف نماي صفحه
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps later lookups from returning views of an earlier layout.
        clearCache();
    }

    /**
     * پاكسازي حافظه نهان كلاس
     */
    @Override
    public void clearCache() {
        if (viewCache != null)
            viewCache.clear();
    }
}
