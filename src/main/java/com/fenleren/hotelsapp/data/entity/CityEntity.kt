/*
 * A city, holding its display name and its code.
 */
package com.fenleren.hotelsapp.data.entity

data class CityEntity(val name: String, val code: String)
