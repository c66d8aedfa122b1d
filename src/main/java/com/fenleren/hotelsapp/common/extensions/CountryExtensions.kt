package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.common.enums.CountryCode
import com.fenleren.hotelsapp.domain.Country

/**
 * Updates the list of [Country] by pinned in the top United States.
 */
fun List<Country>.pinCountries(): List<Country> {
    if (this.isEmpty()) {
        return this
    }
    // Countries are sorted by name before the United States is pinned.
    val list = sortedBy { it.name }.toMutableList()
    val unitedStates = list.find { it.code == CountryCode.UnitedStates.code }
    if (unitedStates != null) {
        // The United States is inserted at index 0, its CountryCode ordinal, and its sorted entry
        // stays where it was.
        list.add(CountryCode.UnitedStates.ordinal, unitedStates)
    }
    return list
}
