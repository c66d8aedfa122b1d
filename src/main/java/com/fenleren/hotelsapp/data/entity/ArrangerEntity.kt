/*
 * Holds an arranger's rewards and frequent guest numbers as an immutable value.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.Arranger

data class ArrangerEntity(
    val rewardsNumber: String,
    val frequentGuestNumber: String
) {
    /**
     * Copies both numbers straight from a domain Arranger, field for field.
     */
    constructor(arranger: Arranger) : this(
        rewardsNumber = arranger.rewardsNumber,
        frequentGuestNumber = arranger.frequentGuestNumber
    )
}
