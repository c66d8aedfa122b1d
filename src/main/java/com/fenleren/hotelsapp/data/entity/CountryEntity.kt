/*
 * A country, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class CountryEntity(val code: String, val name: String)
