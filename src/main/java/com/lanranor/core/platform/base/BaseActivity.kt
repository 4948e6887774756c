/*
 * Gives every screen the same base wiring: a view model, saved state held in bundles, language and
 * theme changes, hiding the keyboard on outside taps, back-press routing through fragments, and
 * activity and permission results passed on to fragments. In onCreate the theme is applied, the
 * layout is set, then launch arguments are read and saved state restored, the activity first and
 * the view model second. onPostCreate runs subclass setup before any observers are attached. Touch
 * checks share one scratch Rect and the focusableViews set, and are skipped while a visible
 * fragment reports children that cannot pop.
 */
package com.lanranor.core.platform.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.lanranor.app.R
import com.lanranor.app.language.LanguageManager
import com.lanranor.app.launch.error.LaunchCauseError
import com.lanranor.app.launch.error.LaunchError
import com.lanranor.app.launch.error.LaunchErrorWithCode
import com.lanranor.app.launch.error.LaunchUnknownError
import com.lanranor.app.launch.request.LaunchRequest
import com.lanranor.app.launch.state.LaunchOutcome
import com.lanranor.app.theme.ThemeManager
import com.lanranor.mapping.locale.Language
import com.lanranor.mapping.theme.Theme
import com.lanranor.core.platform.base.fragment.AnyBaseFragment as BaseFragment
import com.lanranor.core.platform.base.fragment.BaseFragmentCached
import com.lanranor.core.platform.extension.LambdaObserver
import com.lanranor.core.platform.extension.ToastBuilder
import com.lanranor.core.platform.extension.setupBackButton
import com.lanranor.core.platform.extension.distinctNotNull
import com.lanranor.core.platform.extension.getOrNull
import com.lanranor.core.platform.extension.hideKeyboard
import com.lanranor.core.platform.extension.observeTillDestroyNotNull
import com.lanranor.core.platform.extension.showToast
import com.lanranor.navigation.api.MainNavigator
import com.lanranor.permission.PermissionRationaleSource
import com.lanranor.permission.PermissionResultDispatcher
import com.lanranor.savedstate.BundleProperty
import com.lanranor.savedstate.BundleStateSupport
import com.lanranor.savedstate.SavedStateSupport
import com.lanranor.savedstate.prepareArguments
import com.lanranor.savedstate.restoreState
import com.lanranor.savedstate.saveState
import kotlin.properties.ObservableProperty
import org.koin.android.ext.android.inject
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Request is the launch request type and ViewModel must accept that same request type, so the
 * errors and outcomes it emits can be cast back to Request in the observers below.
 */
abstract class BaseActivity<Request : LaunchRequest, ViewModel : BaseViewModelContract<Request>> :
    AppCompatActivity(), SavedStateSupport, PermissionRationaleSource {

    /**
     * Cache for contentViewGroup; it stays null until that getter first finds a window content
     * view.
     */
    private var contentView: ViewGroup? = null
    /**
     * One scratch rectangle that is overwritten for each view hit-tested, so its value only means
     * something right after getDrawingRect plus the offset call.
     */
    private val focusRect = Rect()
    /**
     * Extra views that count as inside the focused field when a tap is checked. The linked set
     * keeps insertion order and ignores duplicates, and it is emptied in onDestroy.
     */
    private val focusableViews: MutableSet<View> = LinkedHashSet()

    private val permissionDelegate =
        PermissionResultDispatcher()
    private val stateDelegate = BundleStateSupport(BaseActivity::class)
    /**
     * A copy-on-write list lets a listener add or remove listeners while onActivityResult is
     * iterating, without a ConcurrentModificationException.
     */
    private var activityResultListeners: MutableList<(requestCode: Int, resultCode: Int, data: Intent?) -> Unit> =
        CopyOnWriteArrayList()

    protected abstract val viewModel: ViewModel
    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected open fun onPreCreate() {}
    protected open fun onInitialize(savedState: Bundle?) {}

    protected val navigator: MainNavigator by inject()

    val languageManager: LanguageManager by inject()

    /**
     * Built on first use in observeViewModel, after Koin has injected languageManager.
     */
    private val languageLiveData by lazy {
        languageManager.languageFlow.asLiveData().distinctNotNull()
    }

    protected val themeManager: ThemeManager by inject()

    private val themeLiveData by lazy {
        themeManager.themeFlow.asLiveData().distinctNotNull()
    }

    private val gestureDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Hides the keyboard when a tap lands outside the focused field and all registered focusable views
            private fun hideKeyboardOnOutsideTap(event: MotionEvent): Boolean {
                // Only a focused EditText is checked. Any other focus, or none, returns false and
                // leaves the keyboard alone.
                if (currentFocus is EditText) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val decorView = window.decorView as ViewGroup
                    // The field's local rect is moved into decor-view coordinates to match the
                    // event. For example, a 200x50 field at left 40, top 300 gives
                    // (40,300,240,350), so a tap at (100,320) counts as inside.
                    currentFocus!!.getDrawingRect(focusRect)
                    decorView.offsetDescendantRectToMyCoords(currentFocus, focusRect)
                    // A zero-size rect, for example from an unmeasured field, stops the check
                    // without hiding anything.
                    if (focusRect.isEmpty) {
                        return false
                    }
                    var isOutside = !focusRect.contains(x, y)
                    // The tap counts as inside if it hits any registered view; empty rects are
                    // skipped, and the loop stops at the first hit.
                    if (isOutside && focusableViews.isNotEmpty()) {
                        for (view in focusableViews) {
                            view.getDrawingRect(focusRect)
                            decorView.offsetDescendantRectToMyCoords(view, focusRect)
                            if (focusRect.isEmpty) {
                                continue
                            }
                            isOutside = !focusRect.contains(x, y)
                            if (!isOutside) {
                                break
                            }
                        }
                    }
                    if (isOutside) {
                        // Only the first visible fragment is checked, and only if it is a
                        // BaseFragment; otherwise fragmentViews is null and the loop is skipped.
                        val visibleFragment = supportFragmentManager.fragments.toMutableList()
                            .firstOrNull { it.isVisible } as? BaseFragment
                        val fragmentViews = visibleFragment?.focusableViews
                        if (!fragmentViews.isNullOrEmpty()) {
                            for (view in fragmentViews) {
                                view.getDrawingRect(focusRect)
                                decorView.offsetDescendantRectToMyCoords(view, focusRect)
                                if (focusRect.isEmpty) {
                                    continue
                                }
                                isOutside = !focusRect.contains(x, y)
                                if (!isOutside) {
                                    break
                                }
                            }
                        }
                    }
                    if (isOutside) {
                        // After hiding the keyboard, each visible BaseFragment also gets onRetry
                        // through dismissFragmentsOnBack.
                        hideKeyboard()
                        dismissFragmentsOnBack()
                    }
                    // The scratch rect is reset so nothing from this tap carries into the next
                    // check.
                    focusRect.set(0, 0, 0, 0)
                    return true
                }
                return false
            }

            override fun onDown(event: MotionEvent?): Boolean {
                return true
            }

            override fun onSingleTapUp(event: MotionEvent?): Boolean {
                if (event != null) {
                    return hideKeyboardOnOutsideTap(event)
                }
                return false
            }
        })
    }

    protected open fun onLanguageChanged(language: Language?) {
        // By default, any new language the observer delivers rebuilds the activity so
        // attachBaseContext wraps the context again.
        recreate()
    }

    protected open fun onThemeChanged(theme: Theme) {
        recreate()
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context must be in place before super attaches it, so resources resolve with
        // the selected language.
        super.attachBaseContext(languageManager.wrapContext(newBase))
    }

    override fun onCreate(savedState: Bundle?) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // views take on the chosen theme.
        themeManager.applyTheme(this)
        super.onCreate(savedState)
        onPreCreate()
        // A layout id of 0 skips setContentView, for subclasses that set their content some other
        // way.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        // Launch arguments are read before saved state is restored, the activity first and then
        // the view model. Both finish before setupBackButton runs.
        prepareArguments(intent.extras)
        viewModel.prepareArguments(intent.extras)
        restoreState(savedState)
        viewModel.restoreState(savedState)
        setupBackButton()
    }

    override fun onDestroy() {
        // Registered views are dropped so the set does not keep views of a destroyed activity.
        focusableViews.clear()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subclass setup runs before observeViewModel, so the first LiveData values reach a fully
        // set-up screen.
        onInitialize(savedInstanceState)
        observeViewModel()
    }

    protected open fun observeViewModel() {
        viewModel.requestInfoLiveData
            .observeTillDestroyNotNull(RequestInfoObserver(this), owner = this)
        viewModel.requestStateLiveData
            .observeTillDestroyNotNull(RequestStateObserver(this), owner = this)
        viewModel.loadingLiveData
            .observe(this, Observer(::onLoadingChanged))
        languageLiveData.observeNotNull(::onLanguageChanged)
        themeLiveData.observeNotNull(::onThemeChanged)
    }

    /**
     * Looks up android.R.id.content on demand and caches it; while the window or view is missing
     * it returns null and looks again on the next call.
     */
    protected val contentViewGroup: ViewGroup?
        get() {
            if (contentView == null)
                contentView = window?.findViewById(android.R.id.content)
            return contentView
        }

    @SuppressLint("RestrictedApi")
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // super runs first so views always get the event; the gesture detector only sees it
        // afterwards. Any exception makes the method return false instead of crashing.
        return try {
            val ret = super.dispatchTouchEvent(e)
            if (e != null && areFragmentsReady()) {
                gestureDetector.onTouchEvent(e)
            }
            ret
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True when no visible BaseFragment reports allChildrenCanPop as false, which includes having
     * no fragments at all.
     */
    protected open fun areFragmentsReady(): Boolean {
        return supportFragmentManager.fragments.filter { it?.isVisible == true }
            .filterIsInstance<BaseFragment>()
            .none { !it.allChildrenCanPop() }
    }

    protected open fun shouldHandleBackInFragments(): Boolean = false
    protected open fun onRequestStateChanged(state: LaunchOutcome<Request>) {}

    protected open fun onLoadingChanged(isLoading: Boolean) {}

    protected open fun dismissFragmentsOnBack() {
        supportFragmentManager.fragments.filter { it?.isVisible == true }
            .filterIsInstance<BaseFragment>()
            .forEach {
                it.onRetry()
            }
    }

    protected open fun handleRequestInfo(info: LaunchError<out Request>) {
        // The first matching branch picks the toast; any other LaunchError subtype returns without
        // showing anything.
        when (info) {
            is LaunchErrorWithCode -> ShowRequestErrorMessage
            is LaunchCauseError -> ShowConnectionErrorMessage
            is LaunchUnknownError -> ShowUnknownErrorMessage
            else -> return
        }.run { showToast(this) }
    }

    protected fun <T> LiveData<T>.observeNotNull(
        observer: (T) -> Unit
    ) {
        // The activity is the lifecycle owner, so these observers are removed on destroy.
        observe(this@BaseActivity, LambdaObserver(observer))
    }

    open fun onFragmentHiddenChanged(fragment: Fragment, hidden: Boolean) {}

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Back-stack entries are walked from the top, for example indices 2, 1, 0 for three
        // entries. Each is resolved by a tag equal to the entry name, and the first fragment
        // returning true consumes the press.
        if (!shouldHandleBackInFragments()) {
            val activeFragments = fm.fragments.toMutableList()
            if (fm.backStackEntryCount > 0) {
                for (index in fm.backStackEntryCount - 1 downTo 0) {
                    val backStackName = fm.getBackStackEntryAt(index).name
                    val fragment = fm.findFragmentByTag(backStackName) as? BaseFragment
                    if (fragment != null) {
                        // A fragment already asked through the back stack is removed here, so the
                        // visible-fragment loop does not ask it a second time.
                        activeFragments.remove(fragment)
                    }
                    if (fragment?.onBackPressed() == true) {
                        return
                    }
                }
            }
            for (fragment in activeFragments.filter { it.isVisible }) {
                if ((fragment as? BaseFragment)?.onBackPressed() == true) {
                    return
                }
            }
        } else {
            // In this mode only the primary navigation fragment gets a chance before the default
            // behaviour.
            val fragment = fm.primaryNavigationFragment
            if ((fragment as? BaseFragment)?.onBackPressed() == true) {
                return
            }
        }
        try {
            // The default back handling runs only when no fragment consumed the press; any
            // exception it throws is printed, not rethrown.
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun <T> instanceStateLiveData(default: T, saveAs: String?): ObservableProperty<MutableLiveData<T>> {
        return stateDelegate.instanceStateLiveData(default, saveAs)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // The class loader is set so app-defined Parcelable extras can be read; only the first
        // visible BaseFragment gets the result.
        data?.setExtrasClassLoader(classLoader)
        (supportFragmentManager.fragments.firstOrNull { it.isVisible && it is BaseFragment } as BaseFragment?)
            ?.dispatchActivityResult(resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Order: registered listeners, then the view model, then every added BaseFragment, whether
        // visible or not.
        for (listener in activityResultListeners) {
            listener(requestCode, resultCode, data)
        }
        viewModel.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.filter { it?.isAdded == true }
            .filterIsInstance<BaseFragment>()
            .forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The activity's dispatcher handles the result first, then each added BaseFragment gets
        // the same arrays.
        onRequestPermissionResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults
        )
        supportFragmentManager.fragments.filter { it?.isAdded == true }
            .filterIsInstance<BaseFragment>()
            .forEach { fragment ->
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
    }

    override fun getClassName(): String
        = stateDelegate.className

    override fun saveState(state: Bundle?, className: String?) {
        stateDelegate.saveState(state, className)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved in the same order as onCreate restores: the activity first, then the view model.
        saveState(outState)
        viewModel.saveState(outState)
    }

    override fun prepareArguments(intent: Bundle?, className: String?) {
        stateDelegate.prepareArguments(intent, className)
    }

    override fun restoreState(savedState: Bundle?, className: String?) {
        stateDelegate.restoreState(savedState, className)
    }

    override fun <T> instanceState(
        default: T,
        saveAs: String?,
        beforeSetPredicate: (T, T) -> T,
        afterSetPredicate: (T, T) -> Unit,
        getPredicate: (T, T) -> Unit
    ): BundleProperty.DefaultValue<T> {
        return stateDelegate.instanceState(default, saveAs, beforeSetPredicate, afterSetPredicate, getPredicate)
    }

    /**
     * The receiver is passed to the dispatcher; when called from onRequestPermissionsResult that
     * receiver is this activity.
     */
    open fun PermissionRationaleSource.onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        permissionDelegate.dispatchPermissionResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Null values are ignored and a value is handled only once the lifecycle is at least CREATED;
     * the unchecked cast relies on the view model emitting LaunchError values for Request.
     */
    private inner class RequestInfoObserver<T>(
        private val owner: LifecycleOwner
    ) : Observer<T> {
        override fun onChanged(value: T) {
            value ?: return
            if (owner.lifecycle.currentState >= Lifecycle.State.CREATED) {
                handleRequestInfo(value as LaunchError<Request>)
            }
        }
    }

    /**
     * Same guards as RequestInfoObserver, and it passes the value on as a LaunchOutcome to
     * onRequestStateChanged.
     */
    private inner class RequestStateObserver<T>(
        private val owner: LifecycleOwner
    ) : Observer<T> {
        override fun onChanged(value: T) {
            value ?: return
            if (owner.lifecycle.currentState >= Lifecycle.State.CREATED) {
                onRequestStateChanged(value as LaunchOutcome<Request>)
            }
        }
    }

    /**
     * Toast setup blocks that handleRequestInfo picks from; each one only sets the string
     * resource.
     */
    private companion object {
        val ShowRequestErrorMessage: ToastBuilder.() -> Unit = {
            setTextRes(R.string.app_error_request_error)
        }

        val ShowConnectionErrorMessage: ToastBuilder.() -> Unit = {
            setTextRes(R.string.app_error_description_check_internet_connection)
        }

        val ShowUnknownErrorMessage: ToastBuilder.() -> Unit = {
            setTextRes(R.string.app_error_unknown_error)
        }
    }
}
