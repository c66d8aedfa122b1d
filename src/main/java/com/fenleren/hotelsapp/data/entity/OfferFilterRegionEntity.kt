/*
 * Holds one filter region: code, name and its nested countries.
 */
package com.fenleren.hotelsapp.data.entity

data class OfferFilterRegionEntity(val code: String, val name: String, val countries: List<OfferFilterCountryEntity>)
