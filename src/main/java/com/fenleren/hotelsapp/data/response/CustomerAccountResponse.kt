/*
 * Wraps one customer account entity, whose type is declared non-nullable.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CustomerAccountEntity

data class CustomerAccountResponse (
    val customerAccount : CustomerAccountEntity
    )
