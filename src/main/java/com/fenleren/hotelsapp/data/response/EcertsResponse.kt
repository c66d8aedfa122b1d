/*
 * Wraps a list of EcertEntity values under the single field ecerts.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.EcertEntity

data class EcertsResponse(
    val ecerts: List<EcertEntity>,
)
