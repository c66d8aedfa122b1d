/*
 * Carries a single hash string, compared by value as a data class.
 */
package com.fenleren.hotelsapp.data.response

data class HashRequest(val hash: String)
