/*
 * Domain model for extra hotel services; the secondary constructor copies the page paths from the
 * response unchanged.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.ServicesExtraResponse

data class ServicesExtra(
    val notificationMessages: List<NotificationMessenger>?,
    val spaPagePath: String?,
    val weddingsPagePath: String?,
    val meetingsPagePath: String?
) {
    constructor(servicesExtra: ServicesExtraResponse) : this(
        servicesExtra.notificationMessages?.toDomainFilteredByDates(),
        servicesExtra.spaPagePath,
        servicesExtra.weddingsPagePath,
        servicesExtra.meetingsPagePath
    )
}
