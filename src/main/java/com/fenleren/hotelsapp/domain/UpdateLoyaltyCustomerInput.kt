/*
 * Input of three Boolean preferences for updating a loyalty customer.
 */
package com.fenleren.hotelsapp.domain

data class UpdateLoyaltyCustomerInput(
    val sendPrintedMemberCard: Boolean,
    val marketingEmailsConsent: Boolean,
    val organizeMeetingsOrEvents: Boolean
)
