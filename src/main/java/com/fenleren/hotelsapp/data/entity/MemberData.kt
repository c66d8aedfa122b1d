/*
 * Plain holder of a member's name, tier, points and loyalty number.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Not a data class, so instances compare by identity.
 */
class MemberData(
    val name: String,
    val tier: String,
    val points: Int,
    val loyaltyNumber: String,
)
