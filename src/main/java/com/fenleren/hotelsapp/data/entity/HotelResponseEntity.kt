package com.fenleren.hotelsapp.data.entity

/**
 * Hotel response entity class
 *
 * @property author author person
 * @property publicationDate date of publication
 * @property description text description of opinion
 */
data class HotelResponseEntity(
        val author: String,
        val publicationDate: String,
        val description: String
)
