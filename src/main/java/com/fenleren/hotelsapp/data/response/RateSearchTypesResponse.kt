/*
 * Wraps a list of RateSearchTypeEntity items in the rateSearchTypes field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.RateSearchTypeEntity

data class RateSearchTypesResponse(
    val rateSearchTypes: List<RateSearchTypeEntity>
)
