/*
 * Holds the author, publication date and description copied unchanged from HotelResponseEntity;
 * the date stays an unparsed String.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelResponseEntity

data class HotelResponse(
    val author: String,
    val publicationDate: String,
    val description: String
) {
    constructor(entity: HotelResponseEntity): this(entity.author, entity.publicationDate, entity.description)
}
