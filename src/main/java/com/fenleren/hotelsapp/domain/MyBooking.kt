/*
 * Models a stored booking as a Room entity that can be built from a MyBookingEntity and passed
 * between Android components as a Parcelable. The secondary constructor turns the entity's nested
 * guest, its occupancy and its ISO date strings into domain types. The caller supplies state as a
 * MyBookingType ordinal. writeToParcel and CREATOR must write and read the fields in the same
 * order.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.MyBookingEntity
import org.threeten.bp.LocalDate

@Entity(tableName = MY_BOOKINGS_TABLE_NAME)
data class MyBooking(
    @Embedded val guest: Guest,
    @PrimaryKey val bookingId: String,
    val tmsBookingId: String?,
    val hotelCode: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val rooms: Int,
    @Embedded val occupancy: CheckoutOccupancy,
    val state: Int = MyBookingType.default.ordinal,
    val bookingType: String? = null
): Parcelable {
    /**
     * Dates are parsed with parseIsoDate. The entity holds no state or bookingType, so the caller
     * must pass them in.
     */
    constructor(guest: MyBookingEntity, state: Int, bookingType: String? = null) : this(
        Guest(guest.guest), guest.bookingId, guest.tmsBookingId,
        guest.hotelCode, parseIsoDate(guest.checkInDate),
        parseIsoDate(guest.checkOutDate), guest.rooms,
        CheckoutOccupancy(guest.occupancy), state, bookingType
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        guest.writeToParcel(parcel, flags)
        parcel.writeString(bookingId)
        parcel.writeString(tmsBookingId)
        parcel.writeString(hotelCode)
        // LocalDate is written as a Serializable, so the reader casts it back after
        // readSerializable.
        parcel.writeSerializable(checkInDate)
        parcel.writeSerializable(checkOutDate)
        parcel.writeInt(rooms)
        parcel.writeParcelable(occupancy, flags)
        parcel.writeInt(state)
        parcel.writeString(bookingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when state equals FUTURE's ordinal (0). PAST (1) and CANCELLED (2) give false.
     */
    val isFuture get() = state == MyBookingType.FUTURE.ordinal

    companion object CREATOR : Parcelable.Creator<MyBooking> {
        override fun createFromParcel(parcel: Parcel): MyBooking {
            // Reads in exactly the writeToParcel order. The required strings and occupancy are
            // asserted non-null with !!.
            return MyBooking(
                guest = Guest.CREATOR.createFromParcel(parcel),
                bookingId = parcel.readString()!!,
                tmsBookingId = parcel.readString(),
                hotelCode = parcel.readString()!!,
                checkInDate = parcel.readSerializable() as LocalDate,
                checkOutDate = parcel.readSerializable() as LocalDate,
                rooms = parcel.readInt(),
                occupancy = parcel.readParcelable(CheckoutOccupancy::class.java.classLoader)!!,
                state = parcel.readInt(),
                bookingType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyBooking?> {
            return arrayOfNulls(size)
        }
    }
}
