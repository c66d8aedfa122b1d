/*
 * Values the detail activity reads from its launch intent and passes to the presenter; either
 * reservation date may be null.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.presenter

import org.threeten.bp.LocalDate

data class SingleOfferData(
    val offerId: Int,
    val hotelName: String,
    val brand: String,
    val hotelCode: String,
    val reservationStart: LocalDate?,
    val reservationEnd: LocalDate?
)
