/*
 * Wraps a single TierType value.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.TierType

data class TierDiscount(
    val tierType: TierType
)
