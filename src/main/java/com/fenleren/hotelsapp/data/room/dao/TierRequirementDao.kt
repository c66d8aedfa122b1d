/*
 * Room DAO for the TierRequirement table: bulkInsert overwrites rows with a clashing key, getAll
 * reads once on the calling thread, getAllLiveData re-emits on table changes, and clear empties
 * the table.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.TierRequirement

@Dao
interface TierRequirementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun bulkInsert(tierRequirements: List<TierRequirement>)

    @Query("SELECT * FROM TierRequirement")
    fun getAll(): List<TierRequirement>

    @Query("SELECT * FROM TierRequirement")
    fun getAllLiveData(): LiveData<List<TierRequirement>>

    @Query("DELETE FROM TierRequirement")
    suspend fun clear()
}
