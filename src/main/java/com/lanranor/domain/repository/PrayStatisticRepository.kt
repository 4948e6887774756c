package com.lanranor.domain.repository

import com.lanranor.data.repository.model.PairModel

interface PrayStatisticRepository {
    /** Fetches the statistic from the server into the database. */
    suspend fun updateStatistic()

    /** Counts a read prayer on the server. */
    suspend fun uploadStatistic()

    /** The stored statistic. */
    suspend fun getStatistic(): PairModel

    /** Counts a prayer for the given name on the server. */
    suspend fun updateName(uid: String)

    // The forms the view models call
    suspend fun refreshPrayStatistic() = updateStatistic()

    suspend fun addReadPray() = uploadStatistic()

    suspend fun getPrayStatistic(): PairModel = getStatistic()

    suspend fun addReadName(name: String) = updateName(name)
}
