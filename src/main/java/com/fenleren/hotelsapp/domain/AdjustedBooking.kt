/*
 * Maps an AdjustedBookingResponse into the domain model, converting each nested part with that
 * part's own response-based constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.AdjustedBookingResponse

data class AdjustedBooking(
  val bookingId: String,
  val stay: StayBookings,
  val rooms: List<RoomBookingManagement>,
  val customer: Customer,
  val priceSummary: PriceSummary?,
  val bookingNotes: List<String>,
  val promotionCode: String?,
  val cardTypes: List<CardType>?,
  val loyaltyMembershipRequired: Boolean
) {

  /**
   * Always wraps priceSummary, so this path gives a non-null PriceSummary. cardTypes stays null
   * when the response has none, and notes and promotion code pass through unchanged.
   */
  constructor(booking: AdjustedBookingResponse) : this(
    booking.bookingId,
    StayBookings(booking.stay),
    booking.rooms.map { RoomBookingManagement(it) },
    Customer(booking.customer),
    PriceSummary(booking.priceSummary),
    booking.bookingNotes,
    booking.promotionCode,
    booking.cardTypes?.map { CardType(it) },
    booking.loyaltyMembershipRequired
  )
}
