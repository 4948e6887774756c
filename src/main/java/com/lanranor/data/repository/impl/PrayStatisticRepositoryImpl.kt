/*
 * Syncs prayer statistics between the network source and the local DAO. updateStatistic downloads
 * the data, maps it to models and then to entities, and inserts them, while getStatistic maps one
 * stored entity to a PairModel. Uploads and name updates go only to the network.
 */
package com.lanranor.data.repository.impl

import com.lanranor.data.network.source.PrayStatisticNetSource
import com.lanranor.data.repository.PrayStatisticRepository
import com.lanranor.data.repository.model.PairModel
import com.lanranor.data.repository.impl.mapper.PrayStatisticMapper
import com.lanranor.db.dao.PrayStatisticDao

class PrayStatisticRepositoryImpl(
    private val dbSource: PrayStatisticDao,
    private val netSource: PrayStatisticNetSource,
    private val mapper: PrayStatisticMapper
) : PrayStatisticRepository {
    override suspend fun updateStatistic() {
        val list = netSource.getStatistic().data
        val models = mapper.mapApiToModels(list)
        val entities = mapper.mapModelsToEntities(models)
        dbSource.insertPrayStatistics(entities)
    }

    override suspend fun uploadStatistic() {
        netSource.uploadStatistic()
    }

    override suspend fun getStatistic(): PairModel =
        mapper.mapEntityToModel(dbSource.getPrayStatistic())

    /**
     * The stored statistics stay as they are until updateStatistic runs again.
     */
    override suspend fun updateName(uid: String) {
        netSource.updateName(uid)
    }
}
