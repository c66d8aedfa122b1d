/*
 * Three loyalty customer flags; a plain class, so no generated equals.
 */
package com.fenleren.hotelsapp.data.entity

class UpdateLoyaltyCustomerEntity(
    val sendPrintedMemberCard: Boolean,
    val marketingEmailsConsent: Boolean,
    val organizeMeetingsOrEvents: Boolean
)
