/*
 * Wraps the call-center phone numbers in a single list field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PhoneNumberCallCenterEntity

data class PhoneNumberResponse(
    val phoneNumbers: List<PhoneNumberCallCenterEntity>
)
