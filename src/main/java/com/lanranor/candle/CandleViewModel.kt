/*
 * Backs the candle screen by loading one chapel's candles for the current board, picking a random
 * free slot among 27 positions, ordering a candle there and later confirming that order. Results
 * arrive through LiveData that is posted from launchRequest blocks. This means setCandleOrder must
 * have posted an order id before confirmCandleOrder has anything to send. Music state is passed
 * straight to MusicRepository.
 */
package com.lanranor.candle

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.core.platform.extension.showToastText
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.model.CandleModel
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.language.mapper.ConfigMapper
import com.lanranor.app.launch.request.IdleRequest
import com.lanranor.savedstate.instanceState
import com.lanranor.savedstate.instanceStateLiveData
import com.lanranor.savedstate.instanceStateLiveData as savedStateDelegate

class CandleViewModel(
    private val context: Context,
    private val musicRepository: MusicRepository,
    private val candleRepository: CandleRepository,
    private val candleModelMapper: ConfigMapper,
    connectivityLiveData: ConnectivityLiveData
) : BaseViewModel<IdleRequest>(connectivityLiveData) {

    /**
     * Instance state properties.
     */
    val candleType: Int by instanceState(1, "candle_candle_type")
    val chapelIdLiveData: MutableLiveData<Long> by savedStateDelegate(null, "candle_chapel_id")
    /**
     * Holds only the candles of one board, as filtered by getCandleList; findFreeCandlePosition
     * reads it to learn which slots are taken.
     */
    val candleListLiveData: MutableLiveData<List<CandleModel>> by instanceStateLiveData(listOf())
    /**
     * Stays null until an order request posts its result, and confirmCandleOrder does nothing
     * while it is null.
     */
    val orderIdLiveData: MutableLiveData<Long?> by instanceStateLiveData(null as Long?)
    var board: Int by instanceState<Int>(1)
    /**
     * -1 means no slot was found, either because the candle list was null or because every
     * position is occupied.
     */
    var candlePosition: Int by instanceState(-1)

    /**
     * Basic properties for music playing.
     */
    val isMusicPlaying: Boolean
        get() = musicRepository.isMusicPlaying()

    /**
     * Basic variables for handling board logic.
     */
    private fun findFreeCandlePosition(): Int {
        // A null list gives -1 without showing any toast.
        val orderList = candleListLiveData.value ?: return -1
        // Slots are numbered 1 to 27, and each ordered candle removes its own slot by value; a
        // repeated position is simply not found the second time.
        val freePositionList: MutableList<Int> = mutableListOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27
        )
        for (order in orderList) {
            freePositionList.remove(order.position)
        }
        // Example: if candles already occupy 1 to 26, only 27 remains and is returned; if all 27
        // are taken, the user sees a toast and -1 comes back.
        return if (freePositionList.isEmpty()) {
            showToastText(context.getString(R.string.candle_not_free_place))
            -1
        } else {
            freePositionList.random()
        }
    }

    /**
     * Basic properties and methods for candle ordering.
     */
    fun setCandleOrder() {
        val chapelId = chapelIdLiveData.value ?: return
        val position: Int = findFreeCandlePosition()
        // The result is stored before the check, so a failed search leaves candlePosition at -1.
        candlePosition = position
        if (candlePosition == -1) {
            return
        }
        launchRequest {
            // postValue hands the value to the main thread later, so orderIdLiveData.value can
            // still be stale right after this block runs.
            orderIdLiveData.postValue(
                candleRepository.orderPlace(
                    chapelId = chapelId,
                    board = board,
                    position = candlePosition,
                    candleType = candleType
                )
            )
        }
    }

    fun setMusicPlaying(isMusicPlaying: Boolean) {
        musicRepository.setMusicPlaying(isMusicPlaying)
    }

    fun confirmCandleOrder() {
        val orderId = orderIdLiveData.value ?: return
        launchRequest {
            candleRepository.orderConfirm(orderId = orderId)
        }
    }

    @JvmOverloads
    fun getCandleList(chapelId: Long, board: Int = this.board) {
        launchRequest(request = IdleRequest.INSTANCE) {
            candleListLiveData.postValue(
                candleModelMapper.mapList(candleRepository.getCandles(chapelId)).filter {
                    it.board == board
                }
            )
        }
    }
}
