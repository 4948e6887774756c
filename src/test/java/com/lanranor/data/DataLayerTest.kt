/*
 * Resolves repositories and view models from Koin and runs them against the server from
 * startBackendStandIn, which is started before each test and stopped after it, together with Koin.
 * The tests cover chapels fetched then read from storage with the server down, candles filtered
 * per board, orders placed and confirmed, names and pray counts refreshed, and how a refused
 * request and an unreachable server reach the caller.
 */
package com.lanranor.data

import backend.BackendServer
import com.lanranor.awaitMain
import com.lanranor.startBackendStandIn
import com.lanranor.stopBackendStandIn
import com.lanranor.app.launch.error.LaunchCauseError
import com.lanranor.app.launch.error.LaunchError
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.NameRepository
import com.lanranor.data.repository.PrayStatisticRepository
import com.lanranor.data.repository.model.PairModel
import com.lanranor.main.MainViewModel
import com.lanranor.mapping.error.ApiException
import com.lanranor.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's repositories, as Koin builds them, against the stand-in backend and Room. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use asks for the Koin context current at that moment rather than one
     * captured when the test object was built.
     */
    private val koin get() = KoinContextHandler.get()

    @Before
    fun startServer() {
        server = startBackendStandIn()
    }

    @After
    fun stop() {
        stopBackendStandIn(server)
        stopKoin()
    }

    @Test
    fun chapelsAreFetchedStoredSearchedAndPicked() = runBlocking {
        val chapels = koin.get<ChapelRepository>()
        chapels.updateChapelList()
        // Stopping the server right after the fetch shows that every read below comes from what
        // was stored.
        server.stop()

        val stored = chapels.getChapels()
        assertEquals(listOf(1L, 2L, 3L), stored.map { it.id }.sorted())
        assertEquals(listOf("Chapel of Saint Nicholas"), chapels.searchChapels("Nicholas").map { it.name })
        assertTrue(chapels.getRandomChapel() in stored)
        assertEquals("Chapel of the Holy Trinity", chapels.getChapel(3L)?.name)
    }

    @Test
    fun candlesOfAChapelComeFilteredByBoard() {
        val viewModel = koin.get<MainViewModel>()
        // Board 2 of chapel 1 is expected to hold one candle, at 7.
        viewModel.getCandleList(1L, 2)
        awaitMain { viewModel.candleListLiveData.value!!.isNotEmpty() }
        assertEquals(listOf(7), viewModel.candleListLiveData.value!!.map { it.position })
    }

    @Test
    fun anOrderReturnsAnIdAndItsConfirmationReachesTheServer() = runBlocking {
        val candles = koin.get<CandleRepository>()
        // Placing returns the order id; the candle is listed at once, yet the order stays
        // unconfirmed until orderConfirm.
        val orderId = candles.orderPlace(chapelId = 2L, board = 1, position = 5, candleType = 3)
        assertTrue(candles.getCandles(2L).any { it.board == 1 && it.position == 5 && it.type == 3 })
        assertTrue(!server.isConfirmed(orderId))

        candles.orderConfirm(orderId)
        assertTrue(server.isConfirmed(orderId))
    }

    @Test
    fun namesAndTheStatisticAreRefreshedAndCounted() = runBlocking {
        val names = koin.get<NameRepository>()
        val statistic = koin.get<PrayStatisticRepository>()
        names.refreshNames()
        assertEquals(14, names.getAllNames().size)
        // getNames returns 12 of the 14 names getAllNames returns, so it leaves some out.
        assertEquals(12, names.getNames().size)

        statistic.refreshPrayStatistic()
        // One read prayer and one read name raise each count by one after a refresh: 45 names and
        // 120 prayers become 46 and 121.
        assertEquals(PairModel(nameCount = 45, prayCount = 120), statistic.getPrayStatistic())
        statistic.addReadPray()
        statistic.addReadName("Tikhon")
        statistic.refreshPrayStatistic()
        names.refreshNames()
        assertEquals(PairModel(nameCount = 46, prayCount = 121), statistic.getPrayStatistic())
        assertTrue(names.getAllNames().any { it.name == "Tikhon" })
    }

    @Test
    fun aRefusedRequestIsAnApiException() = runBlocking {
        val candles = koin.get<CandleRepository>()
        try {
            // Position 3 of board 1 in chapel 1 is already taken, so the request is refused and
            // surfaces as ApiException with details Conflict.
            candles.orderPlace(chapelId = 1L, board = 1, position = 3, candleType = 1)
            fail("the place is taken")
        } catch (e: ApiException) {
            assertEquals("Conflict", e.details)
        }
    }

    @Test
    fun anUnreachableServerIsAConnectionError() {
        // With the server stopped before the request, the splash view model posts exactly one
        // error, a LaunchCauseError.
        server.stop()
        val viewModel = koin.get<SplashViewModel>()
        val errors = mutableListOf<LaunchError<*>>()
        viewModel.resultInfo.observeForever { if (it != null) errors += it }
        viewModel.updateChapelList()
        awaitMain { errors.isNotEmpty() }
        assertTrue(errors.single() is LaunchCauseError)
    }
}
