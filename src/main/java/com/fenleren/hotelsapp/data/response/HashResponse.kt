/*
 * Holds a single hash string, the same shape as HashRequest.
 */
package com.fenleren.hotelsapp.data.response

data class HashResponse(val hash: String)
