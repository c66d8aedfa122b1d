/*
 * Pairs an airline's code with its name.
 */
package com.fenleren.hotelsapp.data.entity

class AirlineEntity(
    val airlineCode: String,
    val airlineName: String,
)
