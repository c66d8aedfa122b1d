/*
 * Carries the payment-method and reward-saver toggle states to the presenter together.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

data class RoomDisplayTogglePointState(
    val paymentMethodToggle: Boolean,
    val rewardSaverToggle: Boolean,
)
