package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.Hotel

@Dao
interface HotelsDao {

    /**
     * Single-row form of bulkInsert, with the same overwrite on a matching primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(hotels: Hotel)

    /**
     * Selects and returns all hotel records
     */
    @Query("select * from Hotels")
    suspend fun getAll() : List<Hotel>

    /**
     * Selects and returns the record with the provided hotel code.
     */
    @Query("select * from Hotels where code = :hotelCode LIMIT 1")
    fun getByCodeLiveData(hotelCode: String): LiveData<Hotel?>

    /**
     * REPLACE lets a refresh overwrite hotels with an existing primary key instead of failing the
     * whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun bulkInsert(hotels : List<Hotel>)

    @Query("DELETE FROM Hotels")
    suspend fun clear()
}
