/*
 * Wraps one URL; as a data class, equality compares that URL.
 */
package com.fenleren.hotelsapp.domain

data class EcertsReadMore(val url: String)
