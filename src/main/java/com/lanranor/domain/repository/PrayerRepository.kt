package com.lanranor.domain.repository

import com.lanranor.data.repository.model.ResultModel

interface PrayerRepository {
    /** The prayers of a chapel, from the server. */
    suspend fun getPrayerList(prayerId: Long): List<ResultModel>
}
