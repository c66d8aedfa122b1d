/*
 * Bundles extra offer data: a link, a list of offer properties, a summary and notification
 * messages. Only the messages may be null, which callers must handle apart from an empty list.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity
import com.fenleren.hotelsapp.domain.Link
import com.fenleren.hotelsapp.domain.OffersSummary

data class OffersExtraResponse(val inspireUsLink: Link,
                               val properties: List<ZimbaOfferProperties>,
                               val summary: OffersSummary,
                               val notificationMessages: List<NotificationMessengerEntity>?)
