/*
 * Holds a code, name, description and expiration date, all kept as plain strings.
 */
package com.fenleren.hotelsapp.data.entity

data class EcertEntity(val code: String,
                       val name: String,
                       val expirationDate: String,
                       val description: String)
