/*
 * Carries a cancellation's id, message and separate analytics id, all non-null.
 */
package com.fenleren.hotelsapp.data.response

data class CancelBookingResponse(
    val cancellationId: String,
    val cancellationMessage: String,
    val analyticsCancellationId: String
)
