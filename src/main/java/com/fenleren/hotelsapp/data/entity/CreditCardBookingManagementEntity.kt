/*
 * Card type, number and expiry for booking management; only the type is nullable.
 */
package com.fenleren.hotelsapp.data.entity

data class CreditCardBookingManagementEntity(
    val type: CardTypeEntity?,
    val number: String,
    val expireDate: ExpireDateEntity
)
