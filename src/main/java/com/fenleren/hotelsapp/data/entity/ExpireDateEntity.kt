/*
 * Stores an expiry date as an integer month and year.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.ExpireDate

data class ExpireDateEntity(val month: Int, val year: Int) {

    /**
     * Builds the entity by copying month and year from the domain ExpireDate.
     */
    constructor(
            expireDate: ExpireDate)
            : this(expireDate.month, expireDate.year)


}
