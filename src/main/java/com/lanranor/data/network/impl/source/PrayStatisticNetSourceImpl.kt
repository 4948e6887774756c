/*
 * Reads prayer statistics from PrayApi and reports read prayers and read names back to it, sending
 * each call through the inherited request wrapper.
 */
package com.lanranor.data.network.impl.source

import com.lanranor.app.network.remote.api.PrayApi
import com.lanranor.data.network.impl.source.base.BaseNetSource
import com.lanranor.data.network.source.PrayStatisticNetSource

class PrayStatisticNetSourceImpl(
    apiService: PrayApi
) : BaseNetSource<PrayApi>(apiService), PrayStatisticNetSource {

    override suspend fun getStatistic() =
        request { apiService.getPrayStatistic() }

    /**
     * Both reporting methods throw away the request result and return Unit.
     */
    override suspend fun addReadPray() {
        request { apiService.readPray() }
    }

    override suspend fun addReadName(name: String) {
        request { apiService.readName(name) }
    }
}
