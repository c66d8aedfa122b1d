/*
 * Holds the single booking identifier string carried by this response.
 */
package com.fenleren.hotelsapp.data.response

data class ConfirmBookingResponse(val bookingId: String)
