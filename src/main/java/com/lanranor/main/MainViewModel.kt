/*
 * ViewModel for the main screen that loads a chapel, either by id or at random, and the candles
 * for a chapel through repositories. It maps the results to models and posts them into live data
 * fields for the UI to observe. Reads and writes of the music setting and the saved chapel id go
 * straight to the repositories and return at once. Candle loading filters by the current board, so
 * `board` should be set before `getCandleList` is called without an explicit board.
 */
package com.lanranor.main

import android.content.Context
import com.lanranor.app.language.mapper.ConfigMapper as CandleMapper
import com.lanranor.app.language.mapper.ItemMapper as ChapelMapper
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.launch.request.FinishedRequest
import com.lanranor.savedstate.instanceState
import com.lanranor.savedstate.instanceStateLiveData
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.data.repository.NameRepository
import com.lanranor.data.repository.PrayStatisticRepository
import com.lanranor.model.CandleModel
import com.lanranor.model.ChapelModel

class MainViewModel(
    context: Context,
    private val musicRepository: MusicRepository,
    private val chapelRepository: ChapelRepository,
    private val candleRepository: CandleRepository,
    private val chapelModelMapper: ChapelMapper,
    private val candleModelMapper: CandleMapper,
    nameRepository: NameRepository,
    prayStatisticRepository: PrayStatisticRepository,
    connectivityLiveData: ConnectivityLiveData
) : BaseViewModel<FinishedRequest>(connectivityLiveData) {
    /**
     * Starts as null until `getChapel` or `getRandomChapel` posts a mapped chapel. Both write this
     * same field, so the last posted value replaces any earlier one.
     */
    val chapelLiveData by instanceStateLiveData<ChapelModel>(null)
    val candleListLiveData by instanceStateLiveData<List<CandleModel>>(emptyList())

    /**
     * Default board used by `getCandleList`, starting at 1.
     */
    var board by instanceState(1)

    fun getChapel(chapelId: Long) {
        // `postValue` hands the value to observers on the main thread, so the block does not need
        // to run there.
        launchRequest { chapelLiveData.postValue(chapelModelMapper(chapelRepository.getChapel(chapelId))) }
    }

    fun getLastChapelId() = chapelRepository.getLastChapelId()

    fun getRandomChapel() {
        launchRequest { chapelLiveData.postValue(chapelModelMapper(chapelRepository.getRandomChapel())) }
    }

    fun isMusicEnabled() = musicRepository.isEnabled()

    fun saveChapelId(id: Long) = chapelRepository.saveChapelId(id)

    fun setMusicEnabled(value: Boolean) = musicRepository.setEnabled(value)

    @JvmOverloads
    fun getCandleList(chapelId: Long, board: Int = this.board) {
        launchRequest(request = FinishedRequest.INSTANCE) {
            // Every candle is mapped before filtering, so candles on other boards are mapped and
            // then dropped. For boards [1, 2, 2] with board 2, two candles are posted. If none
            // match, an empty list is posted.
            candleListLiveData.postValue(candleModelMapper.mapList(candleRepository.getCandles(chapelId)).filter { it.board == board })
        }
    }
}
