/*
 * A plain service record; price is the only nullable field.
 */
package com.fenleren.hotelsapp.domain

data class HotelService(
    val code: String,
    val name: String,
    val description: String,
    val price: String?
)
