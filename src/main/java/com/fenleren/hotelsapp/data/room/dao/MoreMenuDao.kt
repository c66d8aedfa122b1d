/*
 * Room access to the moreMenu items. The list setter replaces the whole table, and the observer
 * sees items sorted by itemOrder.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.MoreMenu

@Dao
interface MoreMenuDao {
    /**
     * Items with equal itemOrder have no defined relative order.
     */
    @Query("select * from moreMenu order by itemOrder")
    fun getAll() : LiveData<List<MoreMenu>>

    @Query("DELETE FROM moreMenu")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMoreMenu(moreMenu: MoreMenu)

    open suspend fun insertMoreMenuList(moreMenuList: List<MoreMenu>) {
        // Clearing first leaves only the new list in the table. Clear and inserts are separate
        // statements, not one transaction.
        clear()
        moreMenuList.forEach { item ->
            insertMoreMenu(item)
        }
    }

}
