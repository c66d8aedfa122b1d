/*
 * Pairs an integer total with a map from string keys to boolean flags.
 */
package com.fenleren.hotelsapp.data.response

data class DynamicConfigResponse(
    val total: Int,
    val keys: Map<String, Boolean>,
)
