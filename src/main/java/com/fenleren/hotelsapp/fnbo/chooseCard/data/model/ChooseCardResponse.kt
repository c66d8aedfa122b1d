/*
 * Response shape for the choose-card screen, with two optional card entities.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.data.model

data class ChooseCardResponse(
    val title: String?,
    val description: String?,
    val leftCard: FNBOCardEntity?,
    val rightCard: FNBOCardEntity?
)
