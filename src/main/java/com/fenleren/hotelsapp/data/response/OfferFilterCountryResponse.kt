/*
 * Wraps the list of country filter entities used for offers.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.OfferFilterCountryEntity

data class OfferFilterCountryResponse(val countries: List<OfferFilterCountryEntity>)
