/*
 * Checks the shared screen base classes with small probe subclasses. ProbeViewModel starts
 * requests through launchRequest, ProbeActivity and ProbeFragment record each LaunchOutcome their
 * base classes hand them, and the view model collects every error posted on resultInfo. Because
 * the fragment returns the activity's own view model, one request reaches both recorders. Further
 * tests cover the instanceState delegate across recreation, the BundleProperty write hook and the
 * showToast builder.
 */
package com.lanranor.core.platform.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.lanranor.app.launch.error.LaunchCauseError
import com.lanranor.app.launch.error.LaunchError
import com.lanranor.app.launch.error.LaunchErrorWithCode
import com.lanranor.app.launch.error.LaunchUnknownError
import com.lanranor.app.launch.request.IdleRequest
import com.lanranor.app.launch.state.LaunchFailed
import com.lanranor.app.launch.state.LaunchOutcome
import com.lanranor.app.launch.state.LaunchSucceeded
import com.lanranor.app.launch.state.LaunchStarted
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.core.platform.base.fragment.BaseFragment
import com.lanranor.core.platform.extension.showToast
import com.lanranor.mapping.error.ApiException
import com.lanranor.resources.IdRes
import com.lanranor.savedstate.BundleProperty
import com.lanranor.savedstate.instanceState
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    class ProbeViewModel(connectivity: ConnectivityLiveData) : BaseViewModel<IdleRequest>(connectivity) {
        /**
         * Stored through instanceState, so its value is expected to return after the activity is
         * recreated.
         */
        var counter: Int by instanceState(0)
        val errors = mutableListOf<LaunchError<IdleRequest>>()

        init {
            // observeForever needs no lifecycle owner, so errors are gathered even when no screen
            // observes; null values are skipped.
            resultInfo.observeForever { if (it != null) errors += it }
        }

        /**
         * Dispatchers.Unconfined runs the block on the calling thread, and the block has no
         * suspending call, so it runs within load; a given failure is thrown for launchRequest to
         * map.
         */
        fun load(failure: Exception?) =
            launchRequest(request = IdleRequest.INSTANCE, context = Dispatchers.Unconfined) { failure?.let { throw it } }
    }

    class ProbeActivity : BaseActivity<IdleRequest, ProbeViewModel>() {
        /**
         * lazy builds one view model per activity instance, so a recreated activity gets a new
         * one.
         */
        public override val viewModel by lazy { ProbeViewModel(ConnectivityLiveData(this)) }
        val states = mutableListOf<LaunchOutcome<IdleRequest>>()
        override fun getLayoutResId() = 0
        override fun onRequestStateChanged(state: LaunchOutcome<IdleRequest>) {
            states += state
        }
    }

    class ProbeFragment : BaseFragment<IdleRequest, IdleRequest, ProbeViewModel>() {
        val states = mutableListOf<LaunchOutcome<IdleRequest>>()
        /**
         * The cast ties this fragment to ProbeActivity; under any other activity it throws.
         */
        override fun getViewModel() = (requireActivity() as ProbeActivity).viewModel
        override fun getLayoutId() = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
        override fun handleState(state: LaunchOutcome<IdleRequest>) {
            states += state
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun requestStateReachesActivityAndFragment() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val fragment = ProbeFragment()
        // commitNow attaches the fragment before the request starts, so it also records the
        // started state.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        activity.viewModel.load(null)
        // Idling the main looper lets posted state changes reach the observers before anything is
        // counted.
        shadowOf(Looper.getMainLooper()).idle()

        for (states in listOf(activity.states, fragment.states)) {
            // Exactly two states each: started, then succeeded carrying the request that was
            // launched.
            assertEquals(2, states.size)
            assertTrue(states[0] is LaunchStarted)
            assertTrue(states[1] is LaunchSucceeded)
            assertEquals(IdleRequest.INSTANCE, states[1].request)
        }
    }

    @Test
    fun failuresMapToTheirErrors() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        // Three loads in order, a lookup failure, an API error with code 400 and a plain
        // exception, which map in the same order to a cause error, an error with code and an
        // unknown error.
        viewModel.load(UnknownHostException("offline"))
        viewModel.load(ApiException("GET", 1, "bad id", 400, null))
        viewModel.load(IllegalStateException("broken"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.errors[0] is LaunchCauseError)
        assertTrue(viewModel.errors[1] is LaunchErrorWithCode)
        assertTrue(viewModel.errors[2] is LaunchUnknownError)
        // Only the last state is checked, since the last load failed.
        assertTrue(activity.states.last() is LaunchFailed)
    }

    @Test
    fun savedStateSurvivesRecreation() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        controller.get().viewModel.counter = 5
        // recreate destroys the activity and builds a new one from its saved state, so the 5 comes
        // back through that state.
        controller.recreate()
        assertEquals(5, controller.get().viewModel.counter)
    }

    @Test
    fun theBundleSavesTheValueTheHookKept() {
        val bundle = Bundle()
        // The first lambda gets the old and new values and returns what is stored: writing 3
        // stores 3 * 2 = 6 under the key; the other two lambdas do nothing.
        var doubled: Int by BundleProperty.DefaultValue(bundle, 0, "doubled", { _: Int, new: Int -> new * 2 }, { _: Int, _: Int -> }, { _: Int, _: Int -> })
        doubled = 3
        assertEquals(6, bundle.getInt("doubled"))
    }

    @Test
    fun theToastIsBuiltAsAskedAndReturned() {
        val toast = showToast { text = "Offline"; gravity = Gravity.TOP }
        // showToast must return the toast it showed, the same object Robolectric recorded as the
        // latest.
        assertSame(ShadowToast.getLatestToast(), toast)
        // The text is read from the custom view's txt_toast, so the builder's text must land in
        // that view.
        assertEquals("Offline", toast!!.view!!.findViewById<TextView>(IdRes.txt_toast).text.toString())
        assertEquals(Gravity.TOP, toast.gravity)
    }
}
