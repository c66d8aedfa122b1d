/*
 * Room access to phone numbers grouped by country. Rows are observed as a list, bulk inserted, or
 * cleared.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry

@Dao
interface PhoneNumberByCountryDao {
    /**
     * Emits again after each clear or bulkInsert.
     */
    @Query("select * from phoneNumberByCountry")
    fun getAll() : LiveData<List<PhoneNumbersByCountry>>

    @Query("DELETE FROM phoneNumberByCountry")
    suspend fun clear()

    /**
     * Inserts the whole list in one call. Rows with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun bulkInsert(tierRequirements : List<PhoneNumbersByCountry>)
}
