/*
 * Domain model of the choose-card content, built from the API response; each card entity present
 * becomes an FNBOCard and a missing card stays null.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.domain

import com.fenleren.hotelsapp.fnbo.chooseCard.data.model.ChooseCardResponse

data class ChooseCard(
    val title: String?,
    val description: String?,
    val leftCard: FNBOCard?,
    val rightCard: FNBOCard?
) {
    constructor(response: ChooseCardResponse) : this(
        response.title,
        response.description,
        response.leftCard?.let { FNBOCard(it) },
        response.rightCard?.let { FNBOCard(it) }
    )
}
