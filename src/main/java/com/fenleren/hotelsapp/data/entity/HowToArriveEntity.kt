package com.fenleren.hotelsapp.data.entity

/**
 * How to arrive entity class
 *
 * @property type type id of arrive
 * @property title title of type
 * @property subtitle subtitle of type
 * @property description description of type
 */
data class HowToArriveEntity(
        val type: HowToArriveTypeIdEntity,
        val title: String,
        val subtitle: String?,
        val description: String
)
