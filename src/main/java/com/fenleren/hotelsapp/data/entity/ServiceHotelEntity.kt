/*
 * A hotel service, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class ServiceHotelEntity(val code: String, val name: String)
