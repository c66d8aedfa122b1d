/*
 * A tier requirement that holds minimum stays and minimum nights as plain Ints.
 */
package com.fenleren.hotelsapp.data.entity

data class TierRequirementEntity(
    val code: String,
    val name: String,
    val minStays: Int,
    val minNights: Int,
)
