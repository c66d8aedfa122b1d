/*
 * Lists the booking user types, each with an optional string value. USER has no value and is the
 * default.
 */
package com.fenleren.hotelsapp.data.request

enum class BookingUserType(val value: String?) {
    AGENT_PERSONAL("Personal"),
    AGENT_BUSINESS("Business"),
    USER(null);

    companion object {
        val default = USER
    }
}
