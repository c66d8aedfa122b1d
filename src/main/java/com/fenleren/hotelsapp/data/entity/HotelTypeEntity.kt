/*
 * A hotel type, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelTypeEntity(val code: String, val name: String)
