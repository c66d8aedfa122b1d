package com.fenleren.hotelsapp.data.entity

/**
 * Model to hold information about the hotel promotion campaign
 */
data class CampaignEntity(
    val title: String?,
    val subtitle: String?,
    val externalImage: ExternalImageEntity?,
    val link: String?
)
