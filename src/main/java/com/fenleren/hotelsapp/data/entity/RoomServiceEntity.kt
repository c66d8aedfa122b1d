/*
 * An immutable room service value in which only the description may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class RoomServiceEntity(
    val name: String,
    val description: String?,
    val code: String
)
