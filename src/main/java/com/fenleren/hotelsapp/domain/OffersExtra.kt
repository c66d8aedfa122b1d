package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.OffersExtraResponse
import com.fenleren.hotelsapp.data.response.ZimbaOfferProperties

data class OffersExtra(
    val inspireUsLink: Link?,
    val offersSummary: OffersSummary?,
    val notificationMessages: List<NotificationMessenger>?,
    val properties: List<ZimbaOfferProperties>
) {
    constructor(offersExtraResponse: OffersExtraResponse) : this(
        inspireUsLink = offersExtraResponse.inspireUsLink,
        offersSummary = offersExtraResponse.summary,
        notificationMessages = offersExtraResponse.notificationMessages?.toDomainFilteredByDates(),
        properties = offersExtraResponse.properties
    )
}
