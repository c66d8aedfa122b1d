/*
 * Carries the loyalty customer passed to the logged-in details screen as a navigation argument,
 * packing it into and out of a Bundle under the key "customer". Both directions check at runtime
 * whether LoyaltyCustomer is Parcelable or Serializable and use the matching Bundle call.
 */
package com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.fenleren.hotelsapp.domain.LoyaltyCustomer

import java.io.Serializable

data class MyDetailsLoggedInFragmentArgs(val customer: LoyaltyCustomer) : NavArgs {
    fun toBundle() = Bundle().also {
        when {
            // Parcelable is checked first, so a type implementing both is stored as a Parcelable.
            Parcelable::class.java.isAssignableFrom(LoyaltyCustomer::class.java) -> {
                it.putParcelable("customer", this.customer as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(LoyaltyCustomer::class.java) -> {
                it.putSerializable("customer", this.customer as Serializable)
            }
            else -> throw UnsupportedOperationException(LoyaltyCustomer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyDetailsLoggedInFragmentArgs {
            // Sets the class loader first so the stored customer can be unmarshalled when it is
            // read.
            bundle.classLoader = MyDetailsLoggedInFragmentArgs::class.java.classLoader
            val __customer : LoyaltyCustomer?
            if (bundle.containsKey("customer")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCustomer::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoyaltyCustomer::class.java)) {
                    __customer = bundle.get("customer") as LoyaltyCustomer?
                } else {
                    throw UnsupportedOperationException(LoyaltyCustomer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, as is a missing key below, so the result
                // always holds a customer.
                if (__customer == null) {
                    throw IllegalArgumentException("Argument \"customer\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MyDetailsLoggedInFragmentArgs(__customer)
        }
    }
}
