/*
 * Booking-management view of a saved card, with its type, number and expiry, converted from a
 * CreditCardBookingManagementEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CreditCardBookingManagementEntity

data class CreditCardBookingManagement(
    val type: CardType,
    val number: String,
    val expireDate: ExpireDate,
) {
    /**
     * A null entity type becomes a CardType built from two empty strings instead of failing; the
     * expiry value is wrapped in ExpireDate.
     */
    constructor(
        creditCardBookingManagementEntity: CreditCardBookingManagementEntity
    ) : this(
        type = creditCardBookingManagementEntity.type?.let { CardType(it) } ?: CardType("", ""),
        number = creditCardBookingManagementEntity.number,
        expireDate = ExpireDate(creditCardBookingManagementEntity.expireDate)
    )
}
