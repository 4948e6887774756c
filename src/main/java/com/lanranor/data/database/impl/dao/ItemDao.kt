/*
 * Room access to the chapel table: lookup by id, bulk insert, full replacement, the newest row by
 * openedAt and substring search by name.
 */
package com.lanranor.data.database.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanranor.data.database.impl.writer.BatchWriter
import com.lanranor.db.model.ChapelDbModel

@Dao
interface ItemDao: BatchWriter<ChapelDbModel> {


    @Query("SELECT * FROM chapel WHERE id = :id")
    suspend fun getById(id: Long): ChapelDbModel

    /**
     * ABORT makes the insert fail on a key conflict instead of overwriting rows.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(items: List<ChapelDbModel>)

    @Query("DELETE FROM chapel")
    suspend fun deleteAll()

    /**
     * Empties the table, then writes the list through BatchWriter's saveAll.
     */
    suspend fun replaceAll(items: List<ChapelDbModel>) {
        deleteAll()
        saveAll(items)
    }

    @Query("SELECT * FROM chapel")
    suspend fun getAll(): List<ChapelDbModel>

    @Query("SELECT * FROM chapel ORDER BY openedAt DESC LIMIT 1")
    suspend fun getLatest(): ChapelDbModel

    /**
     * Matches name anywhere in the column and returns the oldest openedAt first.
     */
    @Query("SELECT * FROM chapel WHERE name LIKE '%' || :name || '%' ORDER BY openedAt")
    suspend fun findByName(name: String): List<ChapelDbModel>
}
