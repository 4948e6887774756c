/*
 * Room access to the name table: bulk insert, full replacement and two read-all queries with the
 * same SQL.
 */
package com.lanranor.data.database.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanranor.data.database.impl.writer.BatchWriter
import com.lanranor.db.model.NameDbModel

@Dao
interface SlotDao : BatchWriter<NameDbModel> {

    /**
     * ABORT makes the insert fail on any key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(tags: List<NameDbModel>)

    @Query("DELETE FROM name")
    suspend fun deleteAll()

    /**
     * Clears the table, then writes the list through BatchWriter's saveAll.
     */
    suspend fun replaceAll(tags: List<NameDbModel>) {
        deleteAll()
        saveAll(tags)
    }

    @Query("SELECT * FROM name")
    suspend fun getAll(): List<NameDbModel>

    /**
     * Runs the same query as getAll.
     */
    @Query("SELECT * FROM name")
    suspend fun getAllCached(): List<NameDbModel>
}
