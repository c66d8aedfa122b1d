/*
 * Wraps a list of airlines; as a plain class it has no generated equals, hashCode or copy.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.AirlineEntity

class AirlinesResponse(
    val airlines: List<AirlineEntity>
)
