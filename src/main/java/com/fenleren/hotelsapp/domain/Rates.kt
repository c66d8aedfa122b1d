/*
 * Holds a list of rates plus an optional minimum nights-stay requirement.
 */
package com.fenleren.hotelsapp.domain

data class Rates(val rates : List<Rate>, val minNightsStay: Int?)
