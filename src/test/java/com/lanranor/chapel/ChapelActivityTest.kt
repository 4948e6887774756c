/*
 * Opens the chapel list the way a user reaches it, through Main's menu dialog, and checks that it
 * lists chapels, filters them by name, and that tapping one stores it and makes Main show it.
 * openFromMain returns Main's controller paired with the chapel screen's, so a test can move
 * either through its lifecycle. Row titles are read from the RecyclerView's attached children, the
 * rows currently laid out.
 */
package com.lanranor.chapel

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanranor.app.R
import com.lanranor.BackendStandIn
import com.lanranor.awaitMain
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.main.startMain
import com.lanranor.main.tapInDialog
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

@RunWith(RobolectricTestRunner::class)
class ChapelActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    /** Opens the chapels screen from Main's menu, as a user does, with chapel 1 shown on Main. */
    private fun openFromMain() = startMain(1).also {
        it.get().findViewById<android.view.View>(R.id.btn_main_menu).performClick()
        tapInDialog(R.id.btn_dialog_menu_chapels)
    }.let { main ->
        main to Robolectric.buildActivity(ChapelActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
    }

    /**
     * mapNotNull drops children without a title view, such as the adapter's empty view, so a
     * search with no match gives an empty list.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.txt_item_chapel_title)?.text?.toString()
    }

    @Test
    fun listsTheChapelsAndSearchesByName() {
        val chapels = openFromMain().second.get()
        val list = chapels.findViewById<RecyclerView>(R.id.rv_chapel)
        // Three chapels are expected from the backend rule.
        awaitMain { titles(list).size == 3 }

        chapels.findViewById<EditText>(R.id.et_chapel).setText("Nicholas")
        awaitMain { titles(list) == listOf("Chapel of Saint Nicholas") }

        chapels.findViewById<EditText>(R.id.et_chapel).setText("Sea")
        // When no chapel matches, the adapter holds one item of BaseQuickAdapter's empty-view type
        // rather than none.
        awaitMain { list.adapter!!.itemCount == 1 && list.adapter!!.getItemViewType(0) == BaseQuickAdapter.EMPTY_VIEW }
        assertTrue(titles(list).isEmpty())
    }

    @Test
    fun pickingAChapelStoresItAndMainShowsIt() {
        val (main, chapels) = openFromMain()
        // Main is paused and stopped as it is while the chapel screen covers it, so the later
        // restart and resume run its return path.
        main.pause().stop()
        val list = chapels.get().findViewById<RecyclerView>(R.id.rv_chapel)
        awaitMain { titles(list).size == 3 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_item_chapel_title).text.toString() == "Chapel of the Holy Trinity" }
        row.performClick()
        // Picking a row finishes the screen at once and saves id 3 as the last chapel.
        assertTrue(chapels.get().isFinishing)
        assertEquals(3L, KoinContextHandler.get().get<ChapelRepository>().getLastChapelId())

        // After restart and resume Main is expected to read the saved id and show that chapel's
        // title.
        main.restart().resume()
        awaitMain { main.get().findViewById<TextView>(R.id.txt_main_title).text.toString() == "Chapel of the Holy Trinity" }
    }

    @Test
    fun theVolumeButtonFlipsTheStoredMusicChoice() {
        val chapels = openFromMain().second
        chapels.get().findViewById<android.view.View>(R.id.btn_chapel_volume).performClick()
        chapels.pause()
        assertFalse(KoinContextHandler.get().get<MusicRepository>().isMusicPlaying())
    }
}
