/*
 * Adds list extensions that total rooms, adults and children across per-room occupancies and build
 * a label string from them. For example, `[(2,1),(1,0)]` gives "2 <rooms>, 3 <adults>, 1
 * <children>". Here each word comes from `LabelManager.getPlurals` with that count.
 */
@file:JvmName("SearchOccupancyKt")

package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager

fun List<SearchOccupancy>.getNumOfAdults(): Int = this.sumBy { it.adults }

fun List<SearchOccupancy>.getNumOfChildren(): Int = this.sumBy { it.children }

/**
 * Each list entry is one room, so an empty list gives 0 rooms.
 */
fun List<SearchOccupancy>.getNumOfRooms(): Int = this.count()

fun List<SearchOccupancy>.formatRooms(labelManager: LabelManager): String {
    return "${formatNumberOfRooms(labelManager)}, ${formatNumberOfAdults(labelManager)}, ${formatNumberOfChildren(labelManager)}"
}

private fun List<SearchOccupancy>.formatNumberOfRooms(labelManager: LabelManager) = "${getNumOfRooms()} ${labelManager.getPlurals(R.string.sbRooms1, getNumOfRooms())}"
private fun List<SearchOccupancy>.formatNumberOfAdults(labelManager: LabelManager) = "${getNumOfAdults()} ${labelManager.getPlurals(R.string.sbAdults1, getNumOfAdults())}"
private fun List<SearchOccupancy>.formatNumberOfChildren(labelManager: LabelManager) = "${getNumOfChildren()} ${labelManager.getPlurals(R.string.sbChildren1, getNumOfChildren())}"

/**
 * A fallback search of one room with one adult.
 */
fun DefaultOccupancy() = listOf(SearchOccupancy(adults = 1, children = 0))
