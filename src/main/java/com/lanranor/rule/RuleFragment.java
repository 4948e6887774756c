package com.lanranor.rule;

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

import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.fragment.BaseFragmentCached;
import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

/**
 * صفحه نمايش قوانين
 */
public final class RuleFragment extends BaseFragmentCached<LaunchRequest, RuleViewModel> {
    /**
     * حافظه نهان نماهاي پيدا شده
     */
    private HashMap viewCache;

    /**
     * شناسه قالب صفحه
     */
    private final int layoutId = R.layout.fragment_rule;

    /**
     * مدل نماي صفحه
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RuleViewModelInitializer(this, null, null));

    /**
     * تنظيم طول و عرض تصوير صفحه و نمايش متن قوانين
     */
    private void setupRuleScroll() {
        // If the activity, window manager or display is missing, these metrics stay unfilled, but
        // sizing still proceeds with them.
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
        ImageView imgRuleScroll = (ImageView) findCachedView(R.id.img_rule_scroll);
        FrameLayout vgRuleScroll = (FrameLayout) findCachedView(R.id.vg_rule_scroll);
        ScrollView svRuleScroll = (ScrollView) findCachedView(R.id.sv_rule_scroll);
        // Sizing uses the image, frame and scroll view from the current layout, and each is null
        // when no root view exists.
        iconLayout.fitScrollIcon(displayMetrics, imgRuleScroll, vgRuleScroll, svRuleScroll);
        TextView txtRuleScroll = (TextView) findCachedView(R.id.txt_rule_scroll);
        // The rule string is parsed as HTML, so its markup shows as formatting rather than as
        // literal tags.
        txtRuleScroll.setText(Html.fromHtml(getString(R.string.rule)));
    }

    /**
     * عمليات پس از ايجاد نماي صفحه
     * @param savedInstanceState     اطلاعات قبلي ذخيره شده
     */
    @Override
    protected void onPostViewCreated(Bundle savedInstanceState) {
        super.onPostViewCreated(savedInstanceState);
        setupRuleScroll();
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
     * پيدا كردن نما با استفاده از حافظه نهان
     * @param viewId     شناسه نما
     * @return  نماي پيدا شده
     */
    public View findCachedView(int viewId) {
        if (viewCache == null)
            viewCache = new HashMap();
        // A stored null counts as a miss, so views absent from the layout are searched again on
        // each call.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // Nothing is cached without a root view, so calls made before it exists do not spoil
            // later lookups.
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
    protected RuleViewModel getViewModel() {
        return (RuleViewModel) viewModel.getValue();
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
