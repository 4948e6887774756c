package com.lanranor.prayer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanranor.app.R
import com.lanranor.BackendStandIn
import com.lanranor.awaitMain
import com.lanranor.main.MainActivity
import com.lanranor.main.startMain
import com.lanranor.main.tapInDialog
import com.lanranor.prayer.choose_prayer.ChoosePrayerDetailFragment
import com.lanranor.prayer.choose_prayer.ChoosePrayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerScreensTest {
    @get:Rule
    val backend = BackendStandIn()
    private lateinit var host: MainActivity

    @Before
    fun start() {
        host = startMain(1).get()
    }

    private fun tap(id: Int) {
        host.findViewById<View>(id).performClick()
        host.supportFragmentManager.executePendingTransactions()
    }

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    private fun openPrayersOfChapel1(): RecyclerView {
        tap(R.id.btn_main_choose_prayer)
        val list = host.findViewById<RecyclerView>(R.id.rv_choose_prayer)
        awaitMain { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun theListHoldsThePrayersOfThatChapelOnly() {
        val list = openPrayersOfChapel1()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Morning prayer", "Evening prayer"),
            rows.map { it.findViewById<TextView>(R.id.txt_item_choose_prayer_title).text.toString() })
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.txt_item_choose_prayer_subtitle).visibility)
    }

    @Test
    fun aPrayerOpensWithItsTextAndCloseReturns() {
        val list = openPrayersOfChapel1()
        list.getChildAt(0).performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals("Morning prayer", text(R.id.txt_choose_prayer_detail_scroll_title))
        assertEquals("Grant me to meet the coming day in peace.", text(R.id.txt_choose_prayer_detail_scroll_message).trim())

        host.onBackPressedDispatcher.onBackPressed()
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChoosePrayerFragment)

        list.getChildAt(1).performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChoosePrayerDetailFragment)
        host.findViewById<View>(R.id.btn_choose_prayer_detail_close).performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertEquals(null, host.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun theRulesScreenShowsItsText() {
        tap(R.id.btn_main_menu)
        tapInDialog(R.id.btn_dialog_menu_pray_rule)
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(host.getString(R.string.rule).let { android.text.Html.fromHtml(it).toString() },
            text(R.id.txt_rule_scroll))
        host.onBackPressedDispatcher.onBackPressed()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(null, host.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
