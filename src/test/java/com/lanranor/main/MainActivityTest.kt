/*
 * Exercises the main screen: board paging and its label, the volume toggle, a fourth board opened
 * by a full third, keeping the shown chapel across recreation, and the intents the menu and the
 * candle dialog start. startMain prepares what Main reads at launch by fetching chapels into
 * storage and saving the last chapel id, binds the music service, and returns only once a chapel
 * title is shown. mainViewModel and tapInDialog are also used by the candle and chapel screen
 * tests.
 */
package com.lanranor.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanranor.app.R
import com.lanranor.BackendStandIn
import com.lanranor.awaitMain
import com.lanranor.bindMusicServiceLikeTheSystem
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Main as Splash leaves it: the stand-in's chapels stored, and [chapelId] as the chapel last shown
 * (-1: none). Returns once a chapel is on screen.
 */
fun startMain(chapelId: Long): ActivityController<MainActivity> {
    // Chapels are fetched before Main starts, so the id saved next names a stored chapel.
    val chapels = KoinContextHandler.get().get<ChapelRepository>()
    runBlocking { chapels.updateChapelList() }
    chapels.saveChapelId(chapelId)
    bindMusicServiceLikeTheSystem()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // An empty title means no chapel has been loaded yet.
    awaitMain { controller.get().findViewById<TextView>(R.id.txt_main_title).text.isNotEmpty() }
    return controller
}

/**
 * ViewModelProvider on the activity returns the view model the activity already holds, not a new
 * one.
 */
fun mainViewModel(activity: MainActivity) = ViewModelProvider(activity).get(MainViewModel::class.java)

/** Taps a button of the dialog the main screen shows last. */
fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    // Throws if no candle list has been posted yet.
    private fun positions(activity: MainActivity) = mainViewModel(activity).candleListLiveData.value!!.map { it.position }

    private fun board(activity: MainActivity) = activity.findViewById<TextView>(R.id.txt_loading_button).text.toString()

    @Test
    fun showsTheChapelAndPagesItsBoards() {
        val activity = startMain(1).get()
        assertEquals("Chapel of the Nativity", activity.findViewById<TextView>(R.id.txt_main_title).text.toString())
        awaitMain { positions(activity) == listOf(3, 12) }
        assertEquals(activity.getString(R.string.main_board, 1, 3), board(activity))
        // On board 1 of 3 the previous arrow is disabled; after moving to board 2 it is enabled.
        assertFalse(activity.findViewById<View>(R.id.btn_main_board_prev).isEnabled)

        activity.findViewById<View>(R.id.btn_main_board_next).performClick()
        awaitMain { positions(activity) == listOf(7) }
        assertEquals(activity.getString(R.string.main_board, 2, 3), board(activity))
        assertTrue(activity.findViewById<View>(R.id.btn_main_board_prev).isEnabled)

        activity.findViewById<View>(R.id.btn_main_board_prev).performClick()
        awaitMain { positions(activity) == listOf(3, 12) }

        // the icon arrows show a chapel from its first board
        activity.findViewById<View>(R.id.btn_main_board_next).performClick()
        awaitMain { positions(activity) == listOf(7) }
        // Tapped while board 2 is shown, so a board of 1 afterwards proves the reset; the view
        // model's board is expected to agree with the label.
        activity.findViewById<View>(R.id.btn_main_icon_next).performClick()
        awaitMain { board(activity) == activity.getString(R.string.main_board, 1, 3) }
        assertEquals(1, mainViewModel(activity).board)
    }

    @Test
    fun theVolumeButtonFlipsTheStoredMusicChoice() {
        val controller = startMain(1)
        controller.get().findViewById<View>(R.id.btn_main_volume).performClick()
        controller.pause()
        assertFalse(KoinContextHandler.get().get<MusicRepository>().isEnabled())
    }

    @Test
    fun aFullThirdBoardOpensAFourthThatReadsFourOfFour() {
        val candles = KoinContextHandler.get().get<CandleRepository>()
        // Sixteen type-1 candles fill board 3 of chapel 1; a full last board is expected to add
        // one more, so three taps of next reach board 4 of 4.
        runBlocking { (1..16).forEach { candles.orderPlace(1, 3, it, 1) } }
        val activity = startMain(1).get()
        repeat(3) {
            // Each tap waits until the button is clickable again, as it is expected not to be
            // while a board loads.
            awaitMain { activity.findViewById<View>(R.id.btn_main_board_next).isClickable }
            activity.findViewById<View>(R.id.btn_main_board_next).performClick()
        }
        awaitMain { board(activity) == activity.getString(R.string.main_board, 4, 4) }
        // On the last board the next arrow is disabled.
        assertFalse(activity.findViewById<View>(R.id.btn_main_board_next).isEnabled)

        // back on board 3, next leads to board 4 again
        activity.findViewById<View>(R.id.btn_main_board_prev).performClick()
        awaitMain { board(activity) == activity.getString(R.string.main_board, 3, 4) }
        assertTrue(activity.findViewById<View>(R.id.btn_main_board_next).isEnabled)
    }

    @Test
    fun theShownChapelComesBackAfterRecreation() {
        // -1 saves no chapel, so Main picks one itself; the test learns which from the view model.
        val controller = startMain(-1)
        val title = controller.get().findViewById<TextView>(R.id.txt_main_title).text.toString()
        val shown = mainViewModel(controller.get()).chapelLiveData.value!!.id
        // Taking the activity down to destroy is expected to save the shown chapel's id as the
        // last chapel.
        controller.pause().stop().destroy()
        assertEquals(shown, KoinContextHandler.get().get<ChapelRepository>().getLastChapelId())

        // A fresh Main should load the saved chapel and so show the same title.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { again.findViewById<TextView>(R.id.txt_main_title).text.isNotEmpty() }
        assertEquals(title, again.findViewById<TextView>(R.id.txt_main_title).text.toString())
    }

    @Test
    fun theMenuOpensChapelsAndEachCandleSizeOpensTheCandleScreen() {
        val activity = startMain(2).get()
        activity.findViewById<View>(R.id.btn_main_menu).performClick()
        tapInDialog(R.id.btn_dialog_menu_chapels)
        // The menu choice starts the chapel screen by its action string and closes the dialog.
        assertEquals("app.intent.action.open.CHAPEL", shadowOf(activity).nextStartedActivity.action)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The three sizes map in order to candle types 1, 2 and 3 in the intent extra, that is
        // index + 1, and each intent carries chapel id 2, the chapel Main shows.
        listOf(R.id.btn_dialog_choose_candle_small, R.id.btn_dialog_choose_candle_medium, R.id.btn_dialog_choose_candle_big)
            .forEachIndexed { index, size ->
                activity.findViewById<View>(R.id.btn_main_put_candle).performClick()
                tapInDialog(size)
                val candle: Intent = shadowOf(activity).nextStartedActivity
                assertEquals("app.intent.action.open.CANDLE", candle.action)
                assertEquals(index + 1, candle.getIntExtra("candle_candle_type", 0))
                assertEquals(2L, candle.getLongExtra("candle_chapel_id", 0))
            }
    }
}
