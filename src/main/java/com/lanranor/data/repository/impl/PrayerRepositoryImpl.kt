/*
 * Fetches the prayer list for one prayerId from the network on every call and maps its data to
 * models, without reading or writing any local cache.
 */
package com.lanranor.data.repository.impl

import com.lanranor.data.network.source.PrayerNetSource
import com.lanranor.data.repository.PrayerRepository
import com.lanranor.data.repository.model.ResultModel
import com.lanranor.data.repository.impl.mapper.PrayerMapper

class PrayerRepositoryImpl(
    private val netSource: PrayerNetSource,
    private val mapper: PrayerMapper
) : PrayerRepository {

    override suspend fun getPrayerList(prayerId: Long): List<ResultModel> =
        mapper.mapApiToModels(netSource.getPrayerList(prayerId).data)

}
