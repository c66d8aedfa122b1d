/*
 * Room queries over stored bookings, split by the bookingType text. They read future, cancelled
 * and past bookings, and bulkInsert and clear replace the data.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.MyBooking

@Dao
interface MyBookingsDao {
    /**
     * A null argument returns every booking. Otherwise rows of that type are left out, and so are
     * rows with a null bookingType, since SQL's != gives NULL there. For example, "Past" keeps
     * Cancelled and other rows.
     */
    @Query("select * from bookings where :bookingType is null or bookingType != :bookingType")
    suspend fun getAllFutures(bookingType: String? = null) : List<MyBooking>

    /**
     * Matches the exact text, case included.
     */
    @Query("select * from bookings where bookingType = 'Cancelled'")
    suspend fun getAllCancelled() : List<MyBooking>

    @Query("select * from bookings where bookingType = 'Past'")
    suspend fun getAllPast() : List<MyBooking>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun bulkInsert(tierRequirements : List<MyBooking>)

    @Query("DELETE FROM bookings")
    suspend fun clear()
}
