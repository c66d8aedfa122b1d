/*
 * Keeps dates as plain strings, so any parsing or format checks fall to callers.
 */
package com.fenleren.hotelsapp.data.response

data class AvailableDatesResponse(
    val dates: List<String>
)
