/*
 * Carries the checkout screen's two required arguments, a booking id and an accessible-room flag,
 * into and out of a Bundle under fixed string keys. toBundle writes both keys and fromBundle reads
 * them back, so the key strings in the two methods must stay identical. fromBundle throws
 * IllegalArgumentException rather than falling back to a default when either value is absent.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutFragmentArgs(
    
    val extraBookingId: String,
    
    val extraTakeAccessibleRoom: Boolean
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("extra_booking_id", this.extraBookingId)
        result.putBoolean("extra_take_accessible_room", this.extraTakeAccessibleRoom)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            val __extraBookingId : String?
            if (bundle.containsKey("extra_booking_id")) {
                __extraBookingId = bundle.getString("extra_booking_id")
                // A key that is present but holds null is rejected as well, because extraBookingId
                // is non-null.
                if (__extraBookingId == null) {
                    throw IllegalArgumentException("Argument \"extra_booking_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_booking_id\" is missing and does not have an android:defaultValue")
            }
            val __extraTakeAccessibleRoom : Boolean
            if (bundle.containsKey("extra_take_accessible_room")) {
                // Reached only after containsKey succeeds, so getBoolean's false fallback for an
                // absent key never takes the place of a missing argument.
                __extraTakeAccessibleRoom = bundle.getBoolean("extra_take_accessible_room")
            } else {
                throw IllegalArgumentException("Required argument \"extra_take_accessible_room\" is missing and does not have an android:defaultValue")
            }
            return CheckoutFragmentArgs(__extraBookingId, __extraTakeAccessibleRoom)
        }
    }
}
