/*
 * Hotel type filter with a mutable checked flag, so it can be toggled in place.
 */
package com.fenleren.hotelsapp.domain

data class CategoryFilter(val categoryType: HotelType? = null, var isChecked: Boolean = false)
