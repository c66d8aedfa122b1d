/*
 * A Room-stored tier requirement keyed by its code, built field by field from a
 * TierRequirementEntity.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.TierRequirementEntity

@Entity
data class TierRequirement(
        @PrimaryKey val code: String,
        val name: String,
        val minStays: Int,
        val minNights: Int
) {
    constructor(entity: TierRequirementEntity): this(
            code = entity.code,
            name = entity.name,
            minStays = entity.minStays,
            minNights = entity.minNights
    )
}
