package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PagingEntity

/**
 * Paging info of a list result
 */
data class Paging(
    val total: Int,
    val offset: Int,
    val limit: Int
) {
    /**
     * Copies total, offset and limit from the entity in that same order.
     */
    constructor(entity: PagingEntity) : this(
        entity.total, entity.offset, entity.limit
    )
}
