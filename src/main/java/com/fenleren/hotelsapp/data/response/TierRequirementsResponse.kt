/*
 * Holds only a non-null list of tier requirement entities.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.TierRequirementEntity

data class TierRequirementsResponse(
    val tierRequirements: List<TierRequirementEntity>
)
