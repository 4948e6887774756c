/*
 * Reads the neighbor name and type from the fragment arguments, shows them, and routes clicks on
 * the close, send, back and back-to-rule buttons through onClick by view id. A send click sets
 * navigateOnLoad and calls addReadName on the shared PrayerViewModel. handleState then shows the
 * send button's spinner on LaunchStarted for RunningRequest and clears it on any other outcome. On
 * LaunchSucceeded, if the flag is set, it swaps the container to PrayNeighborDoneFragment. Views
 * come from findCachedView, whose cache is emptied in onDestroyView.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanranor.resources.AnimRes;
import com.lanranor.app.launch.request.RunningRequest;
import com.lanranor.app.launch.request.ActiveRequest;
import com.lanranor.app.launch.state.LaunchStarted;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.app.launch.state.LaunchSucceeded;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.fragment.BaseFragment;
import com.lanranor.core.platform.extension.FragmentTransactionKt;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.widget.custom.LoadingButton;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;
import com.lanranor.pray.Ids;
import com.lanranor.pray.Layouts;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/** Shows the chosen neighbor's name and type and sends the name before moving on to PrayNeighborDoneFragment. */
public final class PrayNeighborAcceptFragment extends BaseFragment<ActiveRequest, RunningRequest, PrayerViewModel>
		implements View.OnClickListener {

	private final int layoutId = Layouts.fragment_pray_neighbor_accept;

	//This is one of Koin's APIs to inject a ViewModel into a Fragment.
	private final Lazy viewModel;

	public PrayNeighborAcceptFragment() {
		// LazyThreadSafetyMode.NONE adds no locking, so Koin resolves the view model on the first
		// getValue call, and the lazy is only correct when read from one thread, such as the main
		// thread where fragment callbacks run.
		this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrayNeighborAcceptViewModelLazy(this, null, null));
	}

	/**
	 * Null when there are no arguments or no name key; a send click then does nothing.
	 */
	private String neighborName;
	/**
	 * Only a send click sets this, so a LaunchSucceeded for the same request that arrives without one
	 * does not open the done screen.
	 */
	private boolean navigateOnLoad;

	@Override
	protected void onPostViewCreated(Bundle savedInstanceState) {
		super.onPostViewCreated(savedInstanceState);
		// Each listed view gets this fragment as its click listener, and onClick tells them apart
		// by id.
		ViewClickKt.applyClickListener(this,
				(RoundedFrameLayout) findCachedView(Ids.btn_pray_neighbor_accept_close),
				(LoadingButton) findCachedView(Ids.btn_pray_neighbor_accept_send_name_statistic),
				(MaterialButton) findCachedView(Ids.btn_pray_neighbor_accept_back),
				(MaterialButton) findCachedView(Ids.btn_pray_neighbor_accept_back_to_rule),
				(LoadingButton) findCachedView(Ids.btn_pray_neighbor_accept_send_name_statistic));
		// getArguments can return null, so each lookup is guarded and falls back to null text.
		Bundle args = getArguments();
		neighborName = (args == null ? null : args.getString("pray_neighbor_name"));
		args = getArguments();
		final String type = (args == null ? null : args.getString("pray_neighbor_type"));
		TextView txtName = (TextView) findCachedView(Ids.txt_pray_neighbor_accept_name);
		txtName.setText(neighborName);
		TextView txtType = (TextView) findCachedView(Ids.txt_pray_neighbor_accept_type);
		txtType.setText(type);

		// Runs after the view exists because findCachedView returns null before getView is set.
		setupScrollView();
	}

	private void setupScrollView() {
		// If the activity, window manager or display is missing, the metrics keep the zero
		// defaults of a new DisplayMetrics and are still passed to fitScrollIcon.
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
						(ImageView) findCachedView(Ids.img_pray_neighbor_accept_scroll),
						(FrameLayout) findCachedView(Ids.vg_pray_neighbor_accept_scroll),
						(ScrollView) findCachedView(Ids.sv_pray_neighbor_accept_scroll));
	}

	@Override
	protected int getLayoutId() {
		return layoutId;
	}

	@Override
	protected void handleState(LaunchOutcome<RunningRequest> state) {
		super.handleState(state);
		// Only outcomes for RunningRequest drive the send button; other requests are left to the
		// base handleState.
		if (Intrinsics.areEqual(state.getRequest(), RunningRequest.INSTANCE)) {
			if (state instanceof LaunchStarted) {
				((LoadingButton) findCachedView(Ids.btn_pray_neighbor_accept_send_name_statistic)).setLoading(true);
			} else if (state instanceof LaunchSucceeded) {
				((LoadingButton) findCachedView(Ids.btn_pray_neighbor_accept_send_name_statistic)).setLoading(false);

				// Without this check, a success replayed to the screen, for example after the view
				// is recreated, would open the done screen without a new send.
				if(navigateOnLoad){
					FragmentActivity activity = getActivity();
					if(activity != null) {
						FragmentTransactionKt.replaceAllowingStateLoss(activity, instantiate(PrayNeighborDoneFragment.class), null,
								Ids.fragment_container,
								AnimRes.slide_in, AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out,
								PrayNeighborDoneFragment.class.getName(), true);
					}
					// Cleared after the first success, so a second LaunchSucceeded for the same
					// request does not push another done screen.
					navigateOnLoad = false;
				}
			} else {
				((LoadingButton) findCachedView(Ids.btn_pray_neighbor_accept_send_name_statistic)).setLoading(false);
			}
		}
	}

	@Override
	protected PrayerViewModel getViewModel() {
		return (PrayerViewModel)viewModel.getValue();
	}

	@Override
	public void onClick(View view) {
		FragmentActivity activity;
		// A null view maps to -1, which matches none of the ids, so the click is ignored.
		int id = view == null ? -1 : view.getId();
		if (id == Ids.btn_pray_neighbor_accept_close) {
			activity = getActivity();
			if(activity != null ) {
				FragmentManager fm = activity.getSupportFragmentManager();
				if (fm != null) {
					// A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
					// stack, which leaves the whole flow.
					fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				}
			}
		} else if (id == Ids.btn_pray_neighbor_accept_send_name_statistic) {
			if(neighborName != null) {
				// The flag is set before the request starts so that the LaunchSucceeded it produces
				// triggers navigation.
				navigateOnLoad = true;
				getViewModel().addReadName(neighborName);
			}
		} else if (id == Ids.btn_pray_neighbor_accept_back) {
			activity = getActivity();
			if(activity != null) {
				// Goes back to the name screen by replacing the container, not by popping the back
				// stack.
				FragmentTransactionKt.replaceAllowingStateLoss(activity, instantiate(PrayNeighborNameFragment.class), null,
						Ids.fragment_container,
						AnimRes.slide_in, AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out,
						PrayNeighborNameFragment.class.getName(), false);
			}
		} else if (id == Ids.btn_pray_neighbor_accept_back_to_rule) {
			activity = getActivity();
			if(activity != null) {
				// Same replace pattern as the back button, but it targets the rule screen.
				FragmentTransactionKt.replaceAllowingStateLoss(activity, instantiate(PrayNeighborRuleFragment.class), null,
						Ids.fragment_container,
						AnimRes.slide_in, AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out,
						PrayNeighborRuleFragment.class.getName(), false);
			}
		}
	}

	// Creates the fragment through its public no-arg constructor; failures are rethrown unchanged.
	private static <F extends Fragment> F instantiate(Class<F> fragmentClass) {
		try {
			// getConstructor finds only a public no-arg constructor; a fragment without one raises
			// NoSuchMethodException here.
			return fragmentClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// rethrow never returns; its RuntimeException return type only lets this line use
			// throw so the method compiles without a return.
			throw PrayNeighborAcceptFragment.<RuntimeException>rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no ClassCastException occurs and the checked
		// exception leaves unwrapped without being declared.
		throw (T) thrown;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the cache here stops a later view from reusing views of the destroyed
		// hierarchy.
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
	 * Creates the map on first use. On a miss it looks the id up in the root view and stores the
	 * result. It returns null before the view exists; a null lookup is also stored, but get still
	 * yields null, so that id is searched again on the next call.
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
