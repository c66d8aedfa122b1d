/*
 * Wraps a list of EcertEntity items in the ecerts field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.EcertEntity

data class PrebookingEcertsResponse(
    val ecerts: List<EcertEntity>
)
