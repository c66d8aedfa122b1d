/*
 * Month-then-year pair; the secondary constructor copies both from an ExpireDateEntity by named
 * arguments.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ExpireDateEntity

data class ExpireDate(val month: Int,
                      val year: Int) {
    constructor(expireDate: ExpireDateEntity) : this(month = expireDate.month, year = expireDate.year)
}
