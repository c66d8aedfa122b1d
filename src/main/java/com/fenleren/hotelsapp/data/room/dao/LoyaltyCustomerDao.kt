/*
 * Room access to the loyalty customer table, read as one record. Callers can observe it or fetch
 * it once, and inserts replace a row with the same key.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.LoyaltyCustomer

@Dao
interface LoyaltyCustomerDao {
    /**
     * Unlike getOnce, the type is not nullable, yet an empty table still emits nothing useful.
     */
    @Query("select * from loyaltyCustomers LIMIT 1")
    fun get(): LiveData<LoyaltyCustomer>

    @Query("select * from loyaltyCustomers LIMIT 1")
    suspend fun getOnce(): LoyaltyCustomer?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loyaltyCustomer: LoyaltyCustomer)

    @Query("delete from loyaltyCustomers")
    suspend fun clear()
}
