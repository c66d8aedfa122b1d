/*
 * Wraps a single EcertEntity under the field ecert and holds nothing else.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.EcertEntity

data class EcertResponse(
    val ecert: EcertEntity,
)
