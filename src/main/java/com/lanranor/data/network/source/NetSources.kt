/*
 * Declares the server calls as suspend interfaces, one per resource. The list calls return the
 * parsed body inside ApiResult, together with the HTTP code and message.
 */
package com.lanranor.data.network.source

import com.lanranor.app.network.model.CandleNetModel
import com.lanranor.app.network.model.ChapelNetModel
import com.lanranor.app.network.model.NameNetModel
import com.lanranor.app.network.model.OrderNetModel
import com.lanranor.app.network.model.PrayStatisticNetModel
import com.lanranor.app.network.model.PrayerNetModel
import com.lanranor.data.network.model.response.result.ApiResult

interface CandleNetSource {
    suspend fun getCandleList(chapelId: Long): ApiResult<List<CandleNetModel>>

    /** Orders a candle: chapel, board, position and candle type, in the order the server takes them. */
    suspend fun setCandleOrder(chapelId: Long, lifeTime: Int, column: Int, row: Int): ApiResult<OrderNetModel>

    /**
     * Takes the order id returned by setCandleOrder.
     */
    suspend fun confirmCandleOrder(id: Long)
}

interface ChapelNetSource {
    suspend fun getChapelList(): ApiResult<List<ChapelNetModel>>
}

interface NameNetSource {
    suspend fun getNameList(): ApiResult<List<NameNetModel>>
}

/**
 * Reads the statistic and records that a prayer or a name was read.
 */
interface PrayStatisticNetSource {
    suspend fun getStatistic(): ApiResult<List<PrayStatisticNetModel>>

    suspend fun addReadPray()

    suspend fun addReadName(name: String)

    // The forms the repository calls
    suspend fun uploadStatistic() = addReadPray()

    /**
     * A default that passes uid as addReadName's name, so implementations only need to write
     * addReadPray and addReadName.
     */
    suspend fun updateName(uid: String) = addReadName(uid)
}

interface PrayerNetSource {
    suspend fun getPrayerList(id: Long): ApiResult<List<PrayerNetModel>>
}
