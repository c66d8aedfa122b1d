/*
 * Room access to a table read as a single customer account. Both reads take the first row, so the
 * table is treated as holding at most one account.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenleren.hotelsapp.domain.CustomerAccount

@Dao
interface CustomerAccountDao {

    /**
     * LIMIT 1 yields null when the table is empty. Without ORDER BY, the row returned is not
     * defined if several exist.
     */
    @Query("select * from customerAccount LIMIT 1")
    fun getLiveData(): LiveData<CustomerAccount?>

    @Query("select * from customerAccount LIMIT 1")
    suspend fun get(): CustomerAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomer(customerAccount: CustomerAccount)

    @Query("DELETE FROM customerAccount")
    suspend fun clear()

    /**
     * Not suspending, so this runs on the calling thread. The row is matched by primary key.
     */
    @Delete
    fun deleteCustomer(customerAccount: CustomerAccount)

    @Update
     suspend fun updateCustomer(customerAccount: CustomerAccount)
}
