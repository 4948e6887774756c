/*
 * Drives the candle screen as a user reaches it. Main is started for a chapel, its put-candle
 * button and then the small-candle choice in the dialog are tapped, and the intent Main fires is
 * handed to Robolectric to build the candle activity. The helpers read the screen's
 * CandleViewModel through ViewModelProvider, so the test sees the instance the activity uses, and
 * turn its candle list into positions for comparison. The assertions expect chapel 1 to show
 * candles at 3 and 12 on its first board and 7 on the next, and chapel 2 to show one candle at 1.
 */
package com.lanranor.candle

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.lanranor.app.R
import com.lanranor.BackendStandIn
import com.lanranor.awaitMain
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.main.mainViewModel
import com.lanranor.main.startMain
import com.lanranor.main.tapInDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CandleActivityTest {
    /**
     * A JUnit rule, so its setup and teardown wrap every test of this class; the confirmation
     * tests read its server.
     */
    @get:Rule
    val backend = BackendStandIn()

    /** The candle screen as Main's candle dialog opens it for [chapelId] and a small candle. */
    private fun openFromMain(chapelId: Long) = openControllerFromMain(chapelId).get()

    /**
     * Keeps the ActivityController rather than the activity, so a test can move the candle screen
     * through its lifecycle, as the volume test does with pause.
     */
    private fun openControllerFromMain(chapelId: Long): ActivityController<CandleActivity> {
        val main = startMain(chapelId).get()
        main.findViewById<View>(R.id.btn_main_put_candle).performClick()
        tapInDialog(R.id.btn_dialog_choose_candle_small)
        // nextStartedActivity takes the intent Main fired for the dialog choice; setup then runs
        // create, start and resume on it.
        return Robolectric.buildActivity(CandleActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /**
     * ViewModelProvider on the activity returns the instance already held for it, so values the
     * screen posted are visible here.
     */
    private fun viewModel(activity: CandleActivity) = ViewModelProvider(activity).get(CandleViewModel::class.java)

    /**
     * Throws if no candle list has been posted yet, which is why callers only use it inside the
     * awaitMain conditions.
     */
    private fun positions(activity: CandleActivity) = viewModel(activity).candleListLiveData.value!!.map { it.position }

    private fun pay(activity: CandleActivity): Long {
        activity.findViewById<View>(R.id.btn_candle_pay).performClick()
        // Waiting for both an order id and a clickable pay button lets the test go on only once
        // the order has come back and the button takes taps again.
        awaitMain { viewModel(activity).orderIdLiveData.value != null && activity.findViewById<View>(R.id.btn_candle_pay).isClickable }
        return viewModel(activity).orderIdLiveData.value!!
    }

    @Test
    fun showsTheBoardOfTheChapelItWasOpenedFor() {
        val activity = openFromMain(1)
        // Board 1 of chapel 1 is expected to hold candles at 3 and 12, and the label to read board
        // 1 of 3.
        awaitMain { positions(activity) == listOf(3, 12) }
        assertEquals(activity.getString(R.string.main_board, 1, 3),
            activity.findViewById<TextView>(R.id.txt_loading_button).text.toString())
        activity.findViewById<View>(R.id.btn_candle_board_next).performClick()
        awaitMain { positions(activity) == listOf(7) }
    }

    /** The view [id] is shown with its whole height inside its window. */
    private fun liesOnScreen(activity: Activity, id: Int): Boolean {
        val view = activity.findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.height > 0 && at[1] + view.height <= view.rootView.height
    }

    @Test
    fun theBoardsLeaveMainsButtonsAndThePayButtonOnScreen() {
        val main = startMain(1).get()
        awaitMain { mainViewModel(main).candleListLiveData.value != null }
        assertTrue(liesOnScreen(main, R.id.btn_main_put_candle))
        assertTrue(liesOnScreen(main, R.id.btn_main_choose_prayer))
        val activity = openFromMain(1)
        awaitMain { positions(activity) == listOf(3, 12) }
        assertTrue(liesOnScreen(activity, R.id.btn_candle_pay))
    }

    @Test
    fun anUnpaidPurchaseLeavesTheOrderUnconfirmed() {
        val activity = openFromMain(2)
        awaitMain { positions(activity) == listOf(1) }
        val order = pay(activity)
        // Drains the main looper so anything queued after the purchase has run before the server
        // is asked about the order.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(backend.server.isConfirmed(order))
    }

    @Test
    fun aPaidPurchaseIsConfirmedAndTheCandleStandsOnTheBoard() {
        val activity = openFromMain(2)
        awaitMain { positions(activity) == listOf(1) }
        // Set before the tap, so the purchase that pay starts is the one it affects.
        BillingClient.payNextPurchase()
        val order = pay(activity)
        awaitMain { backend.server.isConfirmed(order) }

        // The place the screen chose for the new candle. After board 2 and back, board 1 should
        // hold the existing candle at 1 plus this one; both lists are sorted because their order
        // is not fixed.
        val position = viewModel(activity).candlePosition
        activity.findViewById<View>(R.id.btn_candle_board_next).performClick()
        // Board 2 of chapel 2 is expected to be empty, which also shows a reload happened before
        // going back.
        awaitMain { positions(activity).isEmpty() }
        activity.findViewById<View>(R.id.btn_candle_board_prev).performClick()
        awaitMain { positions(activity).sorted() == listOf(1, position).sorted() }
    }

    @Test
    fun aFullBoardShowsTheToastAndPlacesNothing() {
        val candles = KoinContextHandler.get().get<CandleRepository>()
        // Fills positions 1 to 27 of board 1 in chapel 3 with type-1 candles, leaving the screen
        // no free place.
        runBlocking { (1..27).forEach { candles.orderPlace(3, 1, it, 1) } }
        val activity = openFromMain(3)
        awaitMain { positions(activity).size == 27 }

        activity.findViewById<View>(R.id.btn_candle_pay).performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.candle_not_free_place), ShadowToast.getTextOfLatestToast())
        // With no free place the tap ends in the toast, no order id is ever set and the board
        // keeps its 27 candles.
        assertNull(viewModel(activity).orderIdLiveData.value)
        assertTrue(positions(activity).size == 27)
    }

    @Test
    fun theVolumeButtonFlipsTheStoredMusicChoice() {
        val controller = openControllerFromMain(1)
        controller.get().findViewById<View>(R.id.btn_candle_volume).performClick()
        // The repository is read only after pause, the point where the choice is expected to be
        // stored.
        controller.pause()
        assertFalse(KoinContextHandler.get().get<MusicRepository>().isMusicPlaying())
    }
}
