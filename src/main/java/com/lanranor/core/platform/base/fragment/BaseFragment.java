/*
 * Abstract base for fragments bound to a view model. It inflates a layout, restores its own saved
 * state and then the view model's, runs a subclass hook, then routes three view-model streams to
 * overridable hooks. Activity results, fragment results and permission results fan out to every
 * added child that extends this class, and back presses walk the child tree before this fragment's
 * own handler. Saved-state calls go to a BundleStateSupport and permission results to a
 * PermissionResultDispatcher. The viewCreated flag gates getAllViews and the hidden-state reports
 * sent to a hosting BaseActivity.
 */
package com.lanranor.core.platform.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.lanranor.app.launch.error.LaunchCauseError;
import com.lanranor.app.launch.error.LaunchError;
import com.lanranor.app.launch.error.LaunchErrorWithCode;
import com.lanranor.app.launch.error.LaunchThrowableError;
import com.lanranor.app.launch.error.LaunchUnknownError;
import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.permission.PermissionRationaleSource;
import com.lanranor.permission.PermissionResultDispatcher;
import com.lanranor.savedstate.BundleStateSupport;
import com.lanranor.savedstate.SavedStateSupport;
import com.lanranor.savedstate.BundleProperty;
import com.lanranor.core.platform.base.BaseActivity;
import com.lanranor.core.platform.base.BaseViewModelContract;
import com.lanranor.core.platform.extension.FragmentTransactionKt;
import com.lanranor.core.platform.extension.KeyboardExtensionsKt;
import com.lanranor.core.platform.extension.ToastKt;

import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * ViewRequest narrows Request for handleState and handleResultInfo. observeViewModel passes the
 * view model's values to those hooks through raw types, so no check enforces the narrower type.
 */
public abstract class BaseFragment<Request extends LaunchRequest, ViewRequest extends Request, ViewModel extends BaseViewModelContract<Request>>
        extends Fragment implements SavedStateSupport, PermissionRationaleSource {
    /**
     * Layout root, cast from the inflated view in onViewCreated. It is null until then.
     */
    protected ViewGroup rootView;
    /**
     * Receives every SavedStateSupport call made on this fragment. It is built from the
     * BaseFragment class itself, not from getClass(), so every subclass passes it the same class.
     */
    private final BundleStateSupport logDelegate;
    /**
     * Handles permission results for this fragment. Each instance gets its own.
     */
    private final PermissionResultDispatcher permissionDelegate;
    /**
     * Becomes true at the end of the first onViewCreated and stays true for the rest of this
     * instance's life.
     */
    private boolean viewCreated;
    /**
     * Ordered set that getAllViews returns a snapshot of when it finds no visible BaseFragment
     * child. It is emptied in onDestroyView.
     */
    private final Set<View> views;
    /**
     * Raw map emptied by clearCache. It may be null, which clearCache tolerates.
     */
    private HashMap cache;

    /**
     * Called afresh on each use, in onViewCreated, observeViewModel, onSaveInstanceState and
     * onActivityResult.
     */
    protected abstract ViewModel getViewModel();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is the layout root itself. onViewCreated casts that
        // root to ViewGroup, so every layout used here must have a ViewGroup root.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are loaded into the state delegate before anything else, so argument-backed
        // properties already hold their values when the subclass hook runs. The $default helpers
        // with mask 2 use the default key.
        SavedStateSupport.LiveDataDelegatesKt.prepareArguments$default(this, getArguments(), null, 2, null);
        super.onViewCreated(view, savedInstanceState);
        rootView = (ViewGroup) view;
        // A clickable root consumes touches, so taps on empty parts of this fragment do not pass
        // through to views drawn behind it.
        rootView.setClickable(true);
        // Restored before onPostViewCreated and observeViewModel, so both start from the restored
        // values.
        SavedStateSupport.LiveDataDelegatesKt.restoreState$default(this, savedInstanceState, null, 2, null);
        SavedStateSupport.LiveDataDelegatesKt.restoreState$default(getViewModel(), savedInstanceState, null, 2, null);
        // Mask 3 leaves both optional back-button arguments at their defaults.
        FragmentTransactionKt.setupBackButton$default(this, null, null, 3, null);
        // The subclass hook runs before any view-model observer is attached.
        onPostViewCreated(savedInstanceState);
        observeViewModel();
        // Set only after the subclass hook and the observers are in place. getAllViews and onHiddenChanged do
        // nothing useful until this flag is true.
        this.viewCreated = true;
        // Reports the initial hidden state to a hosting BaseActivity. Any other activity type is
        // skipped.
        Activity activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            baseActivity.onFragmentHiddenChanged(this, isHidden());
        }
    }

    /**
     * Empty hook for subclasses. It is called from each onViewCreated after state restore and
     * before observeViewModel.
     */
    protected void onPostViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Binds three view-model streams to the view lifecycle owner, so LiveData detaches them when
     * the view is destroyed. An override that skips super loses the error toasts and the state and
     * loading hooks.
     */
    protected void observeViewModel() {
        LiveData resultInfo = getViewModel().getResultInfo();
        LifecycleOwner owner = getViewLifecycleOwner();
        resultInfo.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Null errors and null states are skipped rather than passed to the hooks.
                if (value != null) {
                    BaseFragment.this.handleResultInfo((LaunchError) value);
                }
            }
        });
        LiveData state = getViewModel().getState();
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        state.observe(stateOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    BaseFragment.this.handleState((LaunchOutcome) value);
                }
            }
        });
        LiveData loading = getViewModel().getConnectivity();
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        loading.observe(loadingOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Because of unboxing, a null value from the connectivity stream throws
                // NullPointerException, unlike the two streams above.
                boolean isLoading = (Boolean) value;
                BaseFragment.this.onLoadingChanged(isLoading);
            }
        });
    }

    /**
     * Empty hook that receives each loading flag from the connectivity stream.
     */
    protected void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Empty hook that receives each non-null outcome from the view model's state stream.
     */
    protected void handleState(LaunchOutcome<ViewRequest> state) {
    }

    /**
     * Maps the error's class to a toast text. LaunchErrorWithCode gives the request-error text,
     * LaunchCauseError the check-internet-connection text and LaunchUnknownError the unknown-error
     * text. A LaunchThrowableError or any other type returns without a toast. Example: a
     * LaunchCauseError selects ConnectionErrorHandler, which sets only the text resource before
     * showToast runs.
     */
    protected void handleResultInfo(LaunchError<? extends ViewRequest> info) {
        kotlin.jvm.functions.Function1 fun;
        // Checks run in this order, so an error that is an instance of more than one of these
        // types gets the first match.
        if (info instanceof LaunchErrorWithCode) {
            fun = RequestErrorHandler.INSTANCE;
        } else if (info instanceof LaunchCauseError) {
            fun = ConnectionErrorHandler.INSTANCE;
        } else if (info instanceof LaunchUnknownError) {
            fun = UnknownErrorHandler.INSTANCE;
        } else {
            boolean isThrowableError = info instanceof LaunchThrowableError;
            return;
        }
        ToastKt.showToast(fun);
    }

    /**
     * Returning false keeps the keyboard open when onDestroyView runs.
     */
    protected boolean shouldHideKeyboardOnDestroyView() {
        return true;
    }

    /**
     * Called last by onBackPressed, after every child has declined. Returning false leaves the
     * press unconsumed.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public void onRetry() {
    }

    public BaseFragment() {
        // Both delegates belong to this instance and are created before any lifecycle callback.
        this.permissionDelegate = new PermissionResultDispatcher();
        this.logDelegate = new BundleStateSupport(Reflection.getOrCreateKotlinClass(BaseFragment.class));
        // the lazy is created but its value is never kept
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainNavigatorInitializer(this, null, null));
        this.views = new LinkedHashSet<>();
    }

    /**
     * Returns the views of the first child in getFragments() order that is visible, recursing if that
     * child is a BaseFragment. Otherwise it returns this fragment's own views. Before the view is
     * created, or when it is not visible, it returns an empty set.
     */
    public final Set<View> getAllViews() {
        if (this.viewCreated && isVisible()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            List<Fragment> fragments = childFragmentManager.getFragments();
            Iterator iterator = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) fragments).iterator();
            Object visibleChild;
            while (true) {
                if (!iterator.hasNext()) {
                    visibleChild = null;
                    break;
                }
                visibleChild = iterator.next();
                Fragment fragment = (Fragment) visibleChild;
                if (fragment.isVisible()) {
                    break;
                }
            }
            BaseFragment child = visibleChild instanceof BaseFragment ? (BaseFragment) visibleChild : null;
            if (child != null) {
                Set<View> childViews = child.getAllViews();
                if (childViews != null) {
                    return childViews;
                }
            }
            // toSet builds a new set, so callers cannot change views through the result, and later
            // changes to views do not show in it.
            return kotlin.collections.CollectionsKt.toSet(this.views);
        }
        return SetsKt.emptySet();
    }

    /** BaseActivity's name for getAllViews. */
    public final Set<View> getFocusableViews() {
        return getAllViews();
    }

    /** BaseActivity's name for onFragmentResult. */
    public final void dispatchActivityResult(int resultCode, Intent data) {
        onFragmentResult(resultCode, data);
    }

    public void onFragmentResult(int resultCode, Intent data) {
        if (data != null) {
            Activity activity = getActivity();
            // Gives the Intent the activity's class loader so Parcelable extras of app classes can
            // be unmarshalled. With no activity the loader becomes null.
            data.setExtrasClassLoader(activity != null ? activity.getClassLoader() : null);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Iterable fragments = childFragmentManager.getFragments();
        ArrayList addedFragments = new ArrayList<>();
        // Only added children that are BaseFragment receive the result, and each one
        // recurses. All of them share the same Intent instance.
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            // Null entries and children that are not currently added are skipped.
            if (fragment != null && fragment.isAdded()) {
                addedFragments.add(item);
            }
        }
        ArrayList children = new ArrayList<>();
        for (Object item : addedFragments) {
            if (item instanceof BaseFragment) {
                children.add(item);
            }
        }
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((BaseFragment) iterator.next()).onFragmentResult(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This fragment's dispatcher handles the result first, passing itself as the rationale
        // source. Then each added BaseFragment child runs this whole method again, including the
        // framework super call.
        onRequestPermissionResult(this, requestCode, permissions, grantResults);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Iterable fragments = childFragmentManager.getFragments();
        ArrayList addedFragments = new ArrayList<>();
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            if (fragment != null && fragment.isAdded()) {
                addedFragments.add(item);
            }
        }
        ArrayList children = new ArrayList<>();
        for (Object item : addedFragments) {
            if (item instanceof BaseFragment) {
                children.add(item);
            }
        }
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((BaseFragment) iterator.next()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This fragment's state and the view model's state go into the same bundle. onViewCreated reads them
        // back in that same order.
        SavedStateSupport.LiveDataDelegatesKt.saveState$default(this, outState, null, 2, null);
        super.onSaveInstanceState(outState);
        SavedStateSupport.LiveDataDelegatesKt.saveState$default(getViewModel(), outState, null, 2, null);
    }

    /**
     * Overridable entry point. The base version hands the result and the given source to
     * permissionDelegate unchanged.
     */
    public void onRequestPermissionResult(PermissionRationaleSource source, int requestCode, String[] permissions,
            int[] grantResults) {
        permissionDelegate.dispatchPermissionResult(source, requestCode, permissions, grantResults);
    }

    /**
     * Returns true only if every visible child that is a BaseFragment returns true,
     * checked recursively. With no such children it returns true. handleBackPressed is never
     * consulted.
     */
    public boolean allChildrenCanPop() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Iterable fragments = childFragmentManager.getFragments();
        ArrayList visibleFragments = new ArrayList<>();
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            // Null entries and hidden children are not consulted, so a hidden child never blocks
            // the result.
            if (fragment != null && fragment.isVisible()) {
                visibleFragments.add(item);
            }
        }
        ArrayList children = new ArrayList<>();
        for (Object item : visibleFragments) {
            if (item instanceof BaseFragment) {
                children.add(item);
            }
        }
        Iterator iterator = kotlin.collections.CollectionsKt.toList(children).iterator();
        while (iterator.hasNext()) {
            if (!((BaseFragment) iterator.next()).allChildrenCanPop()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Children are asked first. Back stack entries go first, then the remaining visible
     * children, and this fragment's handleBackPressed comes last. The first true stops the walk.
     */
    public final boolean onBackPressed() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        // Mutable copy from which back-stack children are removed, so the visible-children pass
        // below does not ask them again.
        List fragmentList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) fragments);
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            // walks the back stack from the newest entry to the oldest
            Iterator iterator = kotlin.ranges.RangesKt.downTo(childFragmentManager.getBackStackEntryCount() - 1, 0).iterator();
            while (iterator.hasNext()) {
                // For a back-stack count of 3 the indices visited are 2, 1, then 0. Each entry's
                // name is looked up as a fragment tag, and a name that matches no BaseFragment
                // gives null, which is skipped.
                FragmentManager.BackStackEntry entry = childFragmentManager.getBackStackEntryAt(((IntIterator) iterator).nextInt());
                Fragment fragment = childFragmentManager.findFragmentByTag(entry.getName());
                if (!(fragment instanceof BaseFragment)) {
                    fragment = null;
                }
                BaseFragment child = (BaseFragment) fragment;
                fragmentList.remove(child);
                // Back-stack children are asked whether or not they are visible, unlike the pass
                // below.
                if (child != null && child.onBackPressed()) {
                    return true;
                }
            }
        }
        ArrayList visibleFragments = new ArrayList<>();
        Iterator fragmentIterator = fragmentList.iterator();
        while (fragmentIterator.hasNext()) {
            Object item = fragmentIterator.next();
            Fragment fragment = (Fragment) item;
            if (fragment.isVisible()) {
                visibleFragments.add(item);
            }
        }
        for (Object item : visibleFragments) {
            BaseFragment child = item instanceof BaseFragment ? (BaseFragment) item : null;
            if (child != null && child.onBackPressed()) {
                return true;
            }
        }
        return handleBackPressed();
    }

    @Override
    public <T> kotlin.properties.ObservableProperty<MutableLiveData<T>> instanceStateLiveData(T value, String key) {
        // This method and the other SavedStateSupport methods below forward to logDelegate with
        // their arguments unchanged.
        return logDelegate.instanceStateLiveData(value, key);
    }

    @Override
    public String getClassName() {
        return logDelegate.getClassName();
    }

    @Override
    public void restoreState(Bundle bundle, String key) {
        logDelegate.restoreState(bundle, key);
    }

    @Override
    public void prepareArguments(Bundle bundle, String key) {
        logDelegate.prepareArguments(bundle, key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model sees the result before any child. Each added child that is a
        // BaseFragment gets the same arguments, whichever fragment started the request.
        getViewModel().onActivityResult(requestCode, resultCode, data);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Iterable fragments = childFragmentManager.getFragments();
        ArrayList addedFragments = new ArrayList<>();
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            if (fragment != null && fragment.isAdded()) {
                addedFragments.add(item);
            }
        }
        ArrayList children = new ArrayList<>();
        for (Object item : addedFragments) {
            if (item instanceof BaseFragment) {
                children.add(item);
            }
        }
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((BaseFragment) iterator.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public <T> BundleProperty.DefaultValue<T> instanceState(T value, String key, Function2<? super T, ? super T, ? extends T> beforeSetPredicate,
            Function2<? super T, ? super T, Unit> afterSetPredicate, Function2<? super T, ? super T, Unit> getPredicate) {
        return logDelegate.instanceState(value, key, beforeSetPredicate, afterSetPredicate, getPredicate);
    }

    @Override
    public void saveState(Bundle bundle, String key) {
        logDelegate.saveState(bundle, key);
    }

    @Override
    public void onDestroyView() {
        // Runs after the framework's teardown. It hides the keyboard unless the subclass opted
        // out, then empties views and calls clearCache, which subclasses may override.
        super.onDestroyView();
        if (shouldHideKeyboardOnDestroyView()) {
            KeyboardExtensionsKt.hideKeyboard(this, true);
        }
        this.views.clear();
        clearCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag reaches visible children before the host is told. The host is
        // notified only after the view has been created.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Iterable fragments = childFragmentManager.getFragments();
        ArrayList visibleFragments = new ArrayList<>();
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            if (fragment.isVisible()) {
                visibleFragments.add(item);
            }
        }
        for (Object item : visibleFragments) {
            Fragment fragment = (Fragment) item;
            if (fragment != null) {
                // Each visible child receives this fragment's hidden flag, not its own state. A
                // BaseFragment child then repeats this for its own children and reports itself to
                // the host.
                fragment.onHiddenChanged(hidden);
            }
        }
        if (!this.viewCreated) {
            return;
        }
        Activity activity = getActivity();
        BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
        if (baseActivity != null) {
            baseActivity.onFragmentHiddenChanged(this, hidden);
        }
    }

    /**
     * Empties the base cache if it exists. BaseFragmentCached overrides this without calling
     * super.
     */
    public void clearCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }
}
