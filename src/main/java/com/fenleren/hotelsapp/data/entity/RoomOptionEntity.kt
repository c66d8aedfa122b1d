/*
 * Describes a room option in which only the smoking flag is non-null, and accessibility text comes
 * as a list replacing the deprecated single string.
 */
package com.fenleren.hotelsapp.data.entity

data class RoomOptionEntity(
    val code: String?,
    val description: String?,
    val smokingAllowed: Boolean,
    val accessible: Boolean?,
    val bedTypeCode: String?,
    @Deprecated("deprecated by accessibleDescriptions")
    val accessibleDescription: String?,
    val accessibleDescriptions: List<String>?
)
