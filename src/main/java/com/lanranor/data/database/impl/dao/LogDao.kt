/*
 * Room access to the pray_statistics table: bulk write, full replacement and the newest row by
 * millis.
 */
package com.lanranor.data.database.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanranor.data.database.impl.writer.BatchWriter
import com.lanranor.db.model.PrayStatisticDbModel

@Dao
interface LogDao : BatchWriter<PrayStatisticDbModel> {
    /**
     * REPLACE overwrites rows whose keys conflict rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notes: List<PrayStatisticDbModel>)

    @Query("DELETE FROM pray_statistics")
    suspend fun deleteAll()

    /**
     * Deletes every row first, then hands the list to BatchWriter's saveAll.
     */
    suspend fun replaceAll(notes: List<PrayStatisticDbModel>) {
        deleteAll()
        saveAll(notes)
    }

    @Query("SELECT * FROM pray_statistics ORDER BY millis DESC LIMIT 1")
    suspend fun getLatest(): PrayStatisticDbModel
}
