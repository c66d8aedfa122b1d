/*
 * Holds the user's offer filter choices and derives the stay length, whether any filter is
 * applied, and which brand codes to restrict to.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.extensions.daysUntil

import org.threeten.bp.LocalDate

/**
 * Brands default to one filter per offer-filter brand type except DEFAULT.
 */
data class OffersFiltersPreferences(
    val brandFilters: List<BrandFilter> = BrandType.values().filterNot { it == BrandType.DEFAULT }
        .filter { it.showOnOfferFilters }
        .map {
            BrandFilter(it)
        },
    val destination: Destination? = null,
    val checkInDate: LocalDate? = null,
    val checkOutDate: LocalDate? = null,
    val categoryFilters: List<CategoryFilter> = listOf(),
    val rRewardsMemberBenefits: Boolean = false
) {
    // Falls back to 1 night when either date is null.
    val numberOfNights =
        checkOutDate?.let {
            checkInDate?.daysUntil(it)
        } ?: 1

    // A full date pair or a destination alone counts as filtering, otherwise an unchecked brand,
    // checked category or rewards flag does.
    val isFilterApplied = if (
        (checkInDate != null && checkOutDate != null)
        || destination != null
    ) {
        true
    } else {
        brandFilters.any { !it.isChecked } ||
                categoryFilters.any { it.isChecked } ||
                rRewardsMemberBenefits
    }

    // null when every brand is checked, i.e. no brand restriction
    val selectedBrands = if (brandFilters.any { !it.isChecked })
        brandFilters.filter { it.isChecked }.map { it.brandType.code }
    else {
        null
    }
}
