/*
 * Holds one campaign; only the start date, end date and default flag are non-null, and the dates
 * stay plain strings.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.ExternalImageEntity

data class CampaignExtended(
    val title: String?,
    val subtitle: String?,
    val externalImage: ExternalImageEntity?,
    val openInWebView: Boolean?,
    val offerCode: Int?,
    val link: String?,
    val startDate: String,
    val endDate: String,
    val defaultCampaign: Boolean
)
