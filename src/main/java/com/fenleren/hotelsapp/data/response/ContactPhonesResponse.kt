/*
 * Wraps per-country phone entities; as a plain class it compares by reference.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PhoneNumbersByCountryEntity

class ContactPhonesResponse(
        val topics: List<PhoneNumbersByCountryEntity>
    )
