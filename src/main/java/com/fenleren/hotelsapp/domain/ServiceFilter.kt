/*
 * Pairs a Service with a mutable checked flag, unchecked by default.
 */
package com.fenleren.hotelsapp.domain

data class ServiceFilter(
    val service: Service,
    var isChecked: Boolean = false
)
