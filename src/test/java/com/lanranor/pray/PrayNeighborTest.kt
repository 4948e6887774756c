package com.lanranor.pray

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanranor.app.R
import com.lanranor.BackendStandIn
import com.lanranor.awaitMain
import com.lanranor.main.MainActivity
import com.lanranor.main.startMain
import com.lanranor.main.tapInDialog
import com.lanranor.data.repository.NameRepository
import com.lanranor.pray.neighbor.PrayNeighborAcceptFragment
import com.lanranor.pray.neighbor.PrayNeighborDoneFragment
import com.lanranor.pray.neighbor.PrayNeighborFragment
import com.lanranor.pray.neighbor.PrayNeighborNameFragment
import com.lanranor.pray.neighbor.PrayNeighborRuleFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrayNeighborTest {
    @get:Rule
    val backend = BackendStandIn()
    private lateinit var host: MainActivity

    @Before
    fun start() {
        host = startMain(1).get()
        click(R.id.btn_main_menu)
        tapInDialog(R.id.btn_dialog_menu_pray_for_neighbour)
    }

    private fun shown(): Fragment? {
        host.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle() // laid out and drawn, as a user sees it before tapping
        return host.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    private fun click(id: Int) = shown().let { host.findViewById<View>(id).performClick() }

    private fun openPrayNeighbor() {
        click(R.id.btn_pray_neighbor_rule_open)
        awaitMain { shown() is PrayNeighborFragment }
    }

    @Test
    fun openFetchesTheNamesAndShowsTheStatistic() {
        openPrayNeighbor()
        val stored = runBlocking { KoinContextHandler.get().get<NameRepository>().getAllNames() }
        assertEquals(backend.server.getNames().size, stored.size)
        awaitMain { host.findViewById<TextView>(R.id.txt_pray_neighbor_statistic).text.isNotEmpty() }
        assertEquals(host.getString(R.string.pray_neighbor_statistic, 45, 120),
            host.findViewById<TextView>(R.id.txt_pray_neighbor_statistic).text.toString())
    }

    @Test
    fun theWholePathReachesTheStatisticAndNextPrayerAndCloseLandRight() {
        openPrayNeighbor()
        val submit = host.findViewById<View>(R.id.btn_pray_neighbor_submit)
        host.findViewById<EditText>(R.id.et_pray_neighbor_name).setText("Anna")
        assertFalse(submit.isEnabled)
        host.findViewById<EditText>(R.id.et_pray_neighbor_pray_for).setText("health")
        assertTrue(submit.isEnabled)

        submit.performClick()
        assertTrue(shown() is PrayNeighborAcceptFragment)
        assertEquals("Anna", host.findViewById<TextView>(R.id.txt_pray_neighbor_accept_name).text.toString())
        assertEquals("health", host.findViewById<TextView>(R.id.txt_pray_neighbor_accept_type).text.toString())
        awaitMain { backend.server.prayCount == 121 }

        click(R.id.btn_pray_neighbor_accept_send_name_statistic)
        awaitMain { shown() is PrayNeighborDoneFragment }
        assertEquals(46, backend.server.nameCount)

        click(R.id.btn_pray_neighbor_done_next_pray)
        assertTrue(shown() is PrayNeighborFragment)

        host.findViewById<EditText>(R.id.et_pray_neighbor_name).setText("Boris")
        host.findViewById<EditText>(R.id.et_pray_neighbor_pray_for).setText("the road")
        click(R.id.btn_pray_neighbor_submit)
        click(R.id.btn_pray_neighbor_accept_send_name_statistic)
        awaitMain { shown() is PrayNeighborDoneFragment }
        click(R.id.btn_pray_neighbor_done_close)
        assertEquals(null, shown())
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun acceptsBackGivesOtherNamesAndBackToRuleTheRule() {
        openPrayNeighbor()
        host.findViewById<EditText>(R.id.et_pray_neighbor_name).setText("Anna")
        host.findViewById<EditText>(R.id.et_pray_neighbor_pray_for).setText("health")
        click(R.id.btn_pray_neighbor_submit)

        click(R.id.btn_pray_neighbor_accept_back)
        assertTrue(shown() is PrayNeighborNameFragment)
        val names = host.findViewById<RecyclerView>(R.id.rv_pray_neighbor_name)
        awaitMain { names.adapter!!.itemCount == 12 }
        names.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        names.layout(0, 0, 1000, 2000)
        val picked = (names.getChildAt(0) as TextView).text.toString()
        names.getChildAt(0).performClick()
        assertTrue(shown() is PrayNeighborFragment)
        assertEquals(picked, host.findViewById<EditText>(R.id.et_pray_neighbor_name).text.toString())

        host.findViewById<EditText>(R.id.et_pray_neighbor_pray_for).setText("health")
        click(R.id.btn_pray_neighbor_submit)
        click(R.id.btn_pray_neighbor_accept_back_to_rule)
        assertTrue(shown() is PrayNeighborRuleFragment)
    }
}
