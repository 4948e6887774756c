/*
 * Exposes CandleApi's candle list, order and payment confirmation calls to the data layer, sending
 * each one through the inherited request wrapper.
 */
package com.lanranor.data.network.impl.source

import com.lanranor.app.network.remote.api.CandleApi
import com.lanranor.data.network.impl.source.base.BaseNetSource
import com.lanranor.data.network.source.CandleNetSource

class CandleNetSourceImpl(
    apiService: CandleApi
) : BaseNetSource<CandleApi>(apiService), CandleNetSource {

    override suspend fun getCandleList(id: Long) = request { apiService.getCandles(id) }
    override suspend fun setCandleOrder(id: Long, place: Int, number: Int, type: Int) =
        request { apiService.orderCandle(id, place, number, type) }

    /**
     * The request result is thrown away here, so callers get Unit and not the wrapped response.
     */
    override suspend fun confirmCandleOrder(id: Long) {
        request { apiService.confirmOrderPayment(id) }
    }
}
