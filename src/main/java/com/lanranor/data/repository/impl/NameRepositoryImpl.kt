/*
 * Keeps a local store of names filled from the remote API and reads it back as models.
 * updateNameList converts API data to models, then models to entities, before inserting them, and
 * the reads map stored entities back to models.
 */
package com.lanranor.data.repository.impl

import com.lanranor.app.network.remote.api.NameApi
import com.lanranor.data.repository.NameRepository
import com.lanranor.data.repository.model.NameModel
import com.lanranor.data.repository.impl.mapper.NameMapper
import com.lanranor.db.dao.NameDao

class NameRepositoryImpl(
    private val dbSource: NameDao,
    private val netSource: NameApi,
    private val mapper: NameMapper
) : NameRepository {
    override suspend fun updateNameList() {
        val list = netSource.getNames().data
        val models = mapper.mapApiToModels(list)
        val entities = mapper.mapModelsToEntities(models)
        dbSource.insertNames(entities)
    }

    override suspend fun getAllNamesList(): List<NameModel> =
        mapper.mapEntitiesToModels(dbSource.getAllNames())

    /**
     * Same mapping as getAllNamesList, but it reads the DAO's snapshot query instead of the full
     * list.
     */
    override suspend fun getNamesList(): List<NameModel> =
        mapper.mapEntitiesToModels(dbSource.getNameSnapshot())
}
