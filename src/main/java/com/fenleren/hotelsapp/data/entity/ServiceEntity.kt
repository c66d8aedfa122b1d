/*
 * A service, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class ServiceEntity(val code: String, val name: String)
