/*
 * Serves chapels from a local database that is refreshed from the network, and keeps the last
 * chosen chapel id in a settings store. Every read goes to the database alone, so it returns only
 * what earlier updateChapelList calls inserted. The settings calls are synchronous, while the
 * database and network calls suspend.
 */
package com.lanranor.data.repository.impl

import com.lanranor.db.dao.ChapelDao
import com.lanranor.prefs.SettingsStore
import com.lanranor.data.network.source.ChapelNetSource
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.impl.mapper.ChapelMapper
import com.lanranor.data.repository.model.Chapel

class ChapelRepositoryImpl(
    private val localSource: SettingsStore,
    private val dbSource: ChapelDao,
    private val netSource: ChapelNetSource,
    private val mapper: ChapelMapper,
) : ChapelRepository {

    override suspend fun getChapelList(): List<Chapel> {
        return dbSource.getAllChapels().run(mapper::toDomainList)
    }

    override fun getLastChapelId(): Long {
        return localSource.getChapelId()
    }

    override fun saveChapelId(id: Long) {
        localSource.setChapelId(id)
    }

    /**
     * Network data is mapped to domain models, then to database models, before insertion. The chapel
     * id is not recorded here; callers set it through saveChapelId.
     */
    override suspend fun updateChapelList() {
        netSource
            .getChapelList()
            .run {
                mapper.toDomainFromNet(data)
                    .run(mapper::toDbModel)
                    .run { dbSource.insertChapels(this) }
            }
    }

    override suspend fun getChapel(name: String): List<Chapel> {
        // A name can match several rows, so this overload returns a list, unlike the id overload
        // below, which returns at most one chapel.
        return dbSource.findChapelsByName(name)
            .run(mapper::toDomainList)
    }

    override suspend fun getChapel(chapelId: Long): Chapel? {
        return dbSource.findChapelById(chapelId)
            .run(mapper::toDomain)
    }

    override suspend fun getRandomChapel(): Chapel? {
        // This uses the DAO's plain getChapel query for the random pick; which row that query
        // returns depends on the DAO.
        return dbSource.getChapel()
            .run(mapper::toDomain)
    }

}
