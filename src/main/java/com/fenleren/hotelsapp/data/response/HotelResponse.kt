/*
 * Wraps a single required HotelEntity under the hotel field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelEntity

data class HotelResponse(val hotel: HotelEntity)
