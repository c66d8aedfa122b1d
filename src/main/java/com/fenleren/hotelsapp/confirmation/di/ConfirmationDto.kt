/*
 * Bundles the booking ID and three flags the confirmation screen needs, read from the launching
 * activity's intent extras.
 */
package com.fenleren.hotelsapp.confirmation.di

import com.fenleren.hotelsapp.confirmation.presentation.ConfirmationActivity

data class ConfirmationDto(
    val bookingId: String,
    val isSignUpUser: Boolean,
    val isRewardsRate: Boolean,
    val hasFnboCard: Boolean,
) {
    /**
     * The booking ID is required, so a missing extra throws IllegalStateException; each absent
     * Boolean extra defaults to false.
     */
    constructor(activity: ConfirmationActivity) : this(
        bookingId = activity.intent.getStringExtra("extra_booking_id_confirmation")
            ?: throw IllegalStateException("Missing Booking ID in confirmation screen"),
        isSignUpUser = activity.intent.getBooleanExtra("extra_is_sign_up_user_confirmation", false),
        isRewardsRate = activity.intent.getBooleanExtra("extra_is_rewards_rate", false),
        hasFnboCard = activity.intent.getBooleanExtra("extra_has_fnbo_card", false)
    )
}
