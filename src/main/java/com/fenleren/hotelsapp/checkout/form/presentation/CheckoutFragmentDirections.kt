/*
 * Builds the NavDirections for each destination reachable from the checkout form: an action id,
 * plus a Bundle of arguments for the actions that take data. The companion factories are the entry
 * points. Actions without arguments use ActionOnlyNavDirections, while the two private data
 * classes build their Bundle when arguments is read. The Bundle keys used here must match the
 * names the destinations read back.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * factories.
 */
class CheckoutFragmentDirections private constructor() {
    private data class NavigateToPriceSummaryAction(
        val priceSummary: PriceSummaryViewModel,
        val rateDetails: RateConditionsViewModel
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_price_summary_action

        override val arguments: Bundle
            /**
             * Silences the cast warning; the isAssignableFrom checks guard each cast at runtime.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test checks the declared class, not the runtime object, so the branch is the
                // same for every instance. For example, if PriceSummaryViewModel implements
                // Parcelable, the priceSummary key always holds a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java)) {
                    result.putParcelable("priceSummary", this.priceSummary as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PriceSummaryViewModel::class.java)) {
                    result.putSerializable("priceSummary", this.priceSummary as Serializable)
                } else {
                    // Reached only when a type is neither Parcelable nor Serializable. The failure
                    // shows up when arguments is read, not when the factory creates the action.
                    throw UnsupportedOperationException(PriceSummaryViewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(RateConditionsViewModel::class.java)) {
                    result.putParcelable("rateDetails", this.rateDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RateConditionsViewModel::class.java)) {
                    result.putSerializable("rateDetails", this.rateDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(RateConditionsViewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class NavigateToMyDetailsAction(
        val customer: LoyaltyCustomer
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_my_details_action

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable order as the price summary action,
                // under the key customer.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCustomer::class.java)) {
                    result.putParcelable("customer", this.customer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyCustomer::class.java)) {
                    result.putSerializable("customer", this.customer as Serializable)
                } else {
                    throw UnsupportedOperationException(LoyaltyCustomer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Both values are only held by the data class until navigation reads arguments and writes
         * them into a Bundle.
         */
        fun navigateToPriceSummaryAction(priceSummary: PriceSummaryViewModel,
                rateDetails: RateConditionsViewModel): NavDirections =
                NavigateToPriceSummaryAction(priceSummary, rateDetails)

        /**
         * There is nothing to pass, so the action carries only its id and an empty argument
         * Bundle.
         */
        fun navigateToCheckoutRateDetailsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.navigate_to_checkout_rate_details_action)

        fun navigateToMyDetailsAction(customer: LoyaltyCustomer): NavDirections =
                NavigateToMyDetailsAction(customer)

        fun navigateToRoomPreferences(): NavDirections =
                ActionOnlyNavDirections(R.id.navigate_to_room_preferences)

        fun navigateToAdditionalGuestsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.navigate_to_additional_guests_action)

        fun navigateToRoomSpecialRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.navigate_to_room_special_request)
    }
}
