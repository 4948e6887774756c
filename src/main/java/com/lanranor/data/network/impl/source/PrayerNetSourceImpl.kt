/*
 * Fetches the prayer list for a given id from PrayerApi, running the call inside the request
 * helper inherited from BaseNetSource.
 */
package com.lanranor.data.network.impl.source

import com.lanranor.app.network.remote.api.PrayerApi
import com.lanranor.data.network.impl.source.base.BaseNetSource
import com.lanranor.data.network.source.PrayerNetSource

class PrayerNetSourceImpl(
    apiService: PrayerApi
) : BaseNetSource<PrayerApi>(apiService), PrayerNetSource {

    override suspend fun getPrayerList(id: Long) =
        request { apiService.getPrays(id) }
}
