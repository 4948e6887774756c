package com.lanranor.domain.repository

import com.lanranor.data.repository.model.Chapel

interface ChapelRepository {
    /** The stored chapels. */
    suspend fun getChapelList(): List<Chapel>

    /** The id of the chapel last shown, or -1. */
    fun getLastChapelId(): Long

    fun saveChapelId(id: Long)

    /** Fetches the chapels from the server into the database. */
    suspend fun updateChapelList()

    /** The stored chapels whose name holds the query. */
    suspend fun getChapel(name: String): List<Chapel>

    suspend fun getChapel(chapelId: Long): Chapel?

    suspend fun getRandomChapel(): Chapel?

    // The forms the view models call
    suspend fun getChapels(): List<Chapel> = getChapelList()

    suspend fun searchChapels(query: String): List<Chapel> = getChapel(query)

    fun setSelectedChapelId(chapelId: Long) = saveChapelId(chapelId)
}
