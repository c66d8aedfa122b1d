/*
 * Describes one page of results by its total count, offset and limit.
 */
package com.fenleren.hotelsapp.data.entity

data class PagingEntity (
    val total: Int,
    val offset: Int,
    val limit: Int
)
