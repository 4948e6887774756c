package com.lanranor.prayer

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanranor.app.R
import com.lanranor.awaitMain
import com.lanranor.core.platform.extension.FragmentTransactionKt
import com.lanranor.prayer.choose_prayer.ChoosePrayerDetailFragment
import com.lanranor.prayer.choose_prayer.ChoosePrayerFragment
import com.lanranor.resources.AnimRes
import com.lanranor.rule.RuleFragment
import com.lanranor.startBackendStandIn
import com.lanranor.stopBackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerScreensTest {
    /** Stands in for the main screen's fragment container until the main screen builds. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    private lateinit var server: BackendServer
    private lateinit var host: Host

    @Before
    fun start() {
        server = startBackendStandIn()
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun stop() {
        stopBackendStandIn(server)
        stopKoin()
    }

    private fun open(fragment: Fragment, args: Bundle?) {
        FragmentTransactionKt.addFragment(host, fragment, args, R.id.fragment_container, AnimRes.slide_in,
            AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out, fragment.javaClass.name, true)
        host.supportFragmentManager.executePendingTransactions()
    }

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    private fun openPrayersOfChapel1(): RecyclerView {
        open(ChoosePrayerFragment(), Bundle().apply { putLong("main_candle_id", 1) })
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
        open(RuleFragment(), null)
        assertEquals(host.getString(R.string.rule).let { android.text.Html.fromHtml(it).toString() },
            text(R.id.txt_rule_scroll))
    }
}
