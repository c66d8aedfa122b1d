/*
 * One room's guest counts; a search holds a list of these.
 */
package com.fenleren.hotelsapp.domain

import java.io.Serializable

data class SearchOccupancy(
    val adults: Int,
    val children: Int
) : Serializable
