/*
 * Flattens an available-dates search input into a request whose dates are strings, copying the
 * other fields unchanged.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.AvailableDatesInput

data class AvailableDatesRequest(
		val hotelCode: String,
		val checkInDate: String,
		val checkOutDate: String,
		val adults: Int,
		val children: Int?,
		val rooms: Int,
		val searchType: String,
		val promotionCode: String?
){
	/**
	 * Dates are converted with toString, so their text form is whatever the input's date type
	 * produces. Null children or promotion codes stay null.
	 */
	constructor(from: AvailableDatesInput) : this(
			hotelCode=from.hotelCode,
			checkInDate=from.checkInDate.toString(),
			checkOutDate=from.checkOutDate.toString(),
			adults=from.adults,
			children=from.children,
			rooms=from.rooms,
			searchType=from.searchType,
			promotionCode=from.promotionCode
	)
}
