/*
 * Holds the two required navigation arguments for the price summary screen and converts them to
 * and from a Bundle under the keys "priceSummary" and "rateDetails". toBundle picks the storage
 * method from each argument's declared type. fromBundle reads the same keys back. A missing key or
 * a null value throws IllegalArgumentException, and a type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException, so a Bundle only round-trips when toBundle
 * wrote it or used the same keys and types.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel

import java.io.Serializable

data class PriceSummaryFragmentArgs(
    val priceSummary: PriceSummaryViewModel,
    val rateDetails: RateConditionsViewModel
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance, and Parcelable is tested
        // first. A type implementing both is therefore stored as Parcelable. PriceSummaryViewModel
        // is a Parcelize Parcelable, so it takes this branch.
        if (Parcelable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java)) {
            result.putParcelable("priceSummary", priceSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java)) {
            result.putSerializable("priceSummary", priceSummary as Serializable)
        } else {
            throw UnsupportedOperationException(
                PriceSummaryViewModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(RateConditionsViewModel::class.java)) {
            result.putParcelable("rateDetails", rateDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RateConditionsViewModel::class.java)) {
            result.putSerializable("rateDetails", rateDetails as Serializable)
        } else {
            throw UnsupportedOperationException(
                RateConditionsViewModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }


    companion object {
        /**
         * JvmStatic lets Java callers, and reflection on the class, reach fromBundle as a plain
         * static method.
         */
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): PriceSummaryFragmentArgs {
            // The class loader must be set before reading, or the Bundle cannot unmarshal the
            // app's Parcelable classes.
            bundle.classLoader = PriceSummaryFragmentArgs::class.java.classLoader
            val __priceSummary : PriceSummaryViewModel?
            if (bundle.containsKey("priceSummary")) {
                if (Parcelable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java)
                ) {
                    // get returns whatever toBundle stored, whether Parcelable or Serializable, so
                    // a single cast covers both branches.
                    __priceSummary = bundle.get("priceSummary") as PriceSummaryViewModel?
                } else {
                    throw UnsupportedOperationException(
                        PriceSummaryViewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                if (__priceSummary == null) {
                    throw IllegalArgumentException(
                        "Argument \"priceSummary\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"priceSummary\" is missing and does not have an android:defaultValue"
                )
            }
            val __rateDetails : RateConditionsViewModel?
            if (bundle.containsKey("rateDetails")) {
                if (Parcelable::class.java.isAssignableFrom(RateConditionsViewModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RateConditionsViewModel::class.java)
                ) {
                    __rateDetails = bundle.get("rateDetails") as RateConditionsViewModel?
                } else {
                    throw UnsupportedOperationException(
                        RateConditionsViewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__rateDetails == null) {
                    throw IllegalArgumentException(
                        "Argument \"rateDetails\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"rateDetails\" is missing and does not have an android:defaultValue"
                )
            }
            // Each local is assigned once, and every null path throws first, so both are
            // smart-cast to non-null here.
            return PriceSummaryFragmentArgs(
                priceSummary = __priceSummary,
                rateDetails = __rateDetails
            )
        }

    }
}
