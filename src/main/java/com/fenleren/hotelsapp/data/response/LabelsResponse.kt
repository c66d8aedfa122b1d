/*
 * Carries a language string, a numeric last-update value and a mutable string-to-string label map.
 */
package com.fenleren.hotelsapp.data.response

data class LabelsResponse(
    val language: String,
    val lastUpdate: Long,
    val labels: MutableMap<String, String>
)
