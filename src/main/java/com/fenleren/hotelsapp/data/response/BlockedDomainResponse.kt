/*
 * Carries one non-nullable isBlocked flag as its only field.
 */
package com.fenleren.hotelsapp.data.response

data class BlockedDomainResponse(
    val isBlocked: Boolean,
)
