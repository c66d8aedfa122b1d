/*
 * Wraps one customer profile entity, whose type is declared non-nullable.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CustomerProfileEntity

data class CustomerProfileResponse (
    val customerProfile : CustomerProfileEntity
    )
