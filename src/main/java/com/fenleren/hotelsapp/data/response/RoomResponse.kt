/*
 * Wraps a non-null list of room entities in a single field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.RoomEntity

data class RoomResponse(val rooms: List<RoomEntity>)
