/*
 * Holds one filter city as a display name and code.
 */
package com.fenleren.hotelsapp.data.entity

data class OfferFilterCityEntity(val name: String, val code: String)
