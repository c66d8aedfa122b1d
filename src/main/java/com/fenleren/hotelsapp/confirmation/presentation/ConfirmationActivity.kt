package com.fenleren.hotelsapp.confirmation.presentation

/**
 * Intent extra keys; sender and receiver must use these exact strings.
 */
const val EXTRA_BOOKING_ID_CONFIRMATION = "extra_booking_id_confirmation"

const val EXTRA_IS_SIGN_UP_USER_CONFIRMATION = "extra_is_sign_up_user_confirmation"
const val EXTRA_HAS_FNBO_CARD = "extra_has_fnbo_card"
const val EXTRA_IS_REWARDS_RATE = "extra_is_rewards_rate"
