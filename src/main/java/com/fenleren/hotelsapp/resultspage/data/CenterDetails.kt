/*
 * A center's details, which here are only its name.
 */
package com.fenleren.hotelsapp.resultspage.data

data class CenterDetails(val name: String)
