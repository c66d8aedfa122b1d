/*
 * Room access to the contactUsMenu table: observe all rows, upsert one row, or clear the table.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.ContactUsMenu

@Dao
interface ContactUsMenuDomainDao {
    /**
     * The LiveData re-emits the full list whenever the table changes.
     */
    @Query("select * from contactUsMenu")
    fun getContactUsMenuList() : LiveData<List<ContactUsMenu>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactUsMenu(contactUsMenu: ContactUsMenu)

    @Query("DELETE FROM contactUsMenu")
    suspend fun clear()
}
