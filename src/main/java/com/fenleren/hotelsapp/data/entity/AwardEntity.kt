/*
 * Pairs an award's name and description with an optional image.
 */
package com.fenleren.hotelsapp.data.entity

data class AwardEntity(
    val name: String,
    val description: String,
    val image: ExternalImageEntity?
)
