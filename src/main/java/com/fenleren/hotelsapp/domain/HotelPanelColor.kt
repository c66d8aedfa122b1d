/*
 * Maps a panel colour id string to its enum value, returning WHITE for unknown ids.
 */
package com.fenleren.hotelsapp.domain

enum class HotelPanelColor(val id: String) {
    DARK("dark"),
    WHITE("white");

    companion object {
        private val map = HotelPanelColor.values().associateBy(HotelPanelColor::id)

        fun getById(type: String) = map[type] ?: WHITE
    }
}
