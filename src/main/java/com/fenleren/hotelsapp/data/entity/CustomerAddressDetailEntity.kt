/*
 * Holds three nullable address detail strings for a customer.
 */
package com.fenleren.hotelsapp.data.entity

data class CustomerAddressDetailEntity(
    val detail1: String?,
    val detail2: String?,
    val detail3: String?
)
