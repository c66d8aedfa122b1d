/*
 * Wraps a single place name in a value-compared data class.
 */
package com.fenleren.hotelsapp.data.entity

data class PlaceNameEntity(val name: String)
