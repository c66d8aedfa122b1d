/*
 * Carries a single URL string, compared by value as a data class.
 */
package com.fenleren.hotelsapp.data.entity

data class EcertsReadMoreEntity(val url: String)
