/*
 * Describes one card on the choose-card screen through text blocks, terms, card title, card type
 * and an external image, all nullable.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.data.model

import com.fenleren.hotelsapp.data.entity.ExternalImageEntity

data class FNBOCardEntity(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val shortDescription: String?,
    val termsConditions: String?,
    val bottomText: String?,
    val cardTitle: String?,
    val cardType: String?,
    val image: ExternalImageEntity?
)
