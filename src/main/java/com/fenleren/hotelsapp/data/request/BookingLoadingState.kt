/*
 * Identifies a booking loading slot by user type and position.
 */
package com.fenleren.hotelsapp.data.request

data class BookingLoadingState(val type: BookingUserType, val position: Int) {
    /**
     * For example, AGENT_BUSINESS at position 2 gives the key "AGENT_BUSINESS.2".
     */
    val key: String
        get() = "$type.$position"

    companion object {
        val default = BookingLoadingState(type = BookingUserType.default, position = 0)
    }
}
