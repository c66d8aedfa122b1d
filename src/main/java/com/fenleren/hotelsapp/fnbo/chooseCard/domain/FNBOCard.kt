/*
 * Domain model of one card offer, copied field by field from FNBOCardEntity. Every field may be
 * null, and only the image is converted, into ExternalImage.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.domain

import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.fnbo.chooseCard.data.model.FNBOCardEntity

data class FNBOCard(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val shortDescription: String?,
    val termsConditions: String?,
    val bottomText: String?,
    val cardTitle: String?,
    val cardType: String?,
    val image: ExternalImage?

) {
    /**
     * Arguments are positional and most are String?, so a swapped pair here would still compile.
     */
    constructor(card: FNBOCardEntity) : this(
        card.title,
        card.subtitle,
        card.description,
        card.shortDescription,
        card.termsConditions,
        card.bottomText,
        card.cardTitle,
        card.cardType,
        card.image?.let { ExternalImage(it) }
    )
}
