/*
 * Holds a rate search type identified only by its string id.
 */
package com.fenleren.hotelsapp.data.entity

data class RateSearchTypeEntity(val id: String)
