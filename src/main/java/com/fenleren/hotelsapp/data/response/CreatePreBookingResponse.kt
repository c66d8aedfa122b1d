/*
 * Holds the single pre-booking identifier string carried by this response.
 */
package com.fenleren.hotelsapp.data.response

data class CreatePreBookingResponse (
    val preBookingId : String
    )
