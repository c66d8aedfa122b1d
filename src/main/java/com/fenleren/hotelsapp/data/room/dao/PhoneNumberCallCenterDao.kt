/*
 * Room access to call center numbers, read sorted by countryName. They are written one at a time
 * or as a list, and the whole table can be cleared.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter

@Dao
interface PhoneNumberCallCenterDao {
    /**
     * Sorted by SQLite's default text collation, which is case-sensitive.
     */
    @Query("select * from phoneNumberCallCenter order by countryName")
    suspend fun getAll() : List<PhoneNumberCallCenter>

    @Query("DELETE FROM phoneNumberCallCenter")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(phoneNumberCallCenter: PhoneNumberCallCenter)

    /**
     * Inserts each entry in list order. Rows sharing a key keep the last one. An empty list writes
     * nothing.
     */
    open suspend fun insert(phoneNumberCallCenterList : List<PhoneNumberCallCenter>) {
        phoneNumberCallCenterList.forEach { item ->
            insert(item)
        }
    }
}
