/*
 * Shows the completion screen with a close button and a next-prayer button, both handled in
 * onClick by view id. Close pops every back stack entry. Next pops down to the entry named after
 * PrayNeighborFragment and keeps it. Views are looked up through findCachedView, whose cache
 * onDestroyView empties. The view model is resolved lazily through Koin by
 * PrayNeighborDoneViewModelLazy.
 */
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
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.fragment.BaseFragment;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;
import com.lanranor.pray.Ids;
import com.lanranor.pray.Layouts;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

/** Leaves the neighbor prayer flow or pops back to PrayNeighborFragment for the next prayer. */
public final class PrayNeighborDoneFragment extends BaseFragment<ActiveRequest, ActiveRequest, PrayerViewModel>
		implements View.OnClickListener {

	private final int layoutId = Layouts.fragment_pray_neighbor_done;

	//This is one of Koin's APIs to inject a ViewModel into a Fragment.
	private final Lazy viewModel;

	/**
	 * When the activity, window manager or display is missing, the zero-valued defaults of a new
	 * DisplayMetrics go to fitScrollIcon.
	 */
	private void setupScrollView() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Activity activity = getActivity();
		if(activity != null){
			WindowManager wm = activity.getWindowManager();
			if(wm != null) {
				Display display = wm.getDefaultDisplay();
				if (display != null)
					display.getMetrics(displayMetrics);
			}
		}

		(new HomeIconLayout())
				.fitScrollIcon(displayMetrics,
						(ImageView) findCachedView(Ids.img_pray_neighbor_done_scroll),
						(FrameLayout) findCachedView(Ids.vg_pray_neighbor_done_scroll),
						(ScrollView) findCachedView(Ids.sv_pray_neighbor_done_scroll));
	}

	public PrayNeighborDoneFragment() {
		// NONE skips synchronization, so the Koin lookup runs on the first getValue, and the lazy
		// is only correct when read from a single thread.
		this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrayNeighborDoneViewModelLazy(this, null, null));
	}

	@Override
	protected void onPostViewCreated(Bundle savedInstanceState) {
		super.onPostViewCreated(savedInstanceState);
		ViewClickKt.applyClickListener(this,
				(RoundedFrameLayout) findCachedView(Ids.btn_pray_neighbor_done_close),
				(MaterialButton) findCachedView(Ids.btn_pray_neighbor_done_next_pray)
		);
		// Called after the click setup, once the view exists, because findCachedView needs getView
		// to be non-null.
		setupScrollView();
	}

	@Override
	protected int getLayoutId() {
		return layoutId;
	}


	@Override
	protected PrayerViewModel getViewModel() {
		return (PrayerViewModel)viewModel.getValue();
	}

	@Override
	public void onClick(View view) {
		FragmentActivity activity;
		FragmentManager fm;
		// A null view gives -1, which no button id matches.
		int id = view == null ? -1 : view.getId();
		if (id == Ids.btn_pray_neighbor_done_close) {
			activity = getActivity();
			// Returns early when the fragment has no activity, so the click has no effect.
			if(activity == null ) return;
			fm = activity.getSupportFragmentManager();
			if (fm == null) return;
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else if (id == Ids.btn_pray_neighbor_done_next_pray) {
			activity = getActivity();
			if(activity == null ) return;
			fm = activity.getSupportFragmentManager();
			if (fm == null) return;
			// Flag 0 pops only the entries above the one with this name and leaves it on top; if
			// no entry has that name, nothing is popped.
			fm.popBackStack(PrayNeighborFragment.class.getName(), 0);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops cached views of the destroyed hierarchy so a new view is looked up fresh.
		clearCache();
	}


	//The things below are necessary boilerplate if you use Android Extensions to resolve views.
	private HashMap viewCache;

	@Override
	public void clearCache() {
		HashMap hashMap = viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}


	/**
	 * A miss searches the root view and stores the result, null included. It returns null while
	 * there is no view.
	 */
	public View findCachedView(int i) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(i);
		if (view == null) {
			View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(i);
			viewCache.put(i, view);
		}
		return view;
	}
}
