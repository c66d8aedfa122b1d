/*
 * Holds one mutable OffersFiltersPreferences in memory, starting from defaults.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.domain.OffersFiltersPreferences

class FilterPreferencesHolder {

    var filtersPreferences: OffersFiltersPreferences = OffersFiltersPreferences()

}
