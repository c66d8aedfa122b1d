/*
 * Pairs an arranger's rewards number with their frequent guest number.
 */
package com.fenleren.hotelsapp.domain

data class Arranger(
    val rewardsNumber: String,
    val frequentGuestNumber: String
)
