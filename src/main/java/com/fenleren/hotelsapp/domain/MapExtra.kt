/*
 * Builds domain map extras from a response by wrapping each arrival instruction and filtering
 * notifications by date.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.MapExtrasResponse

data class MapExtra(
    val howToArrive: List<HowToArrive>,
    val notificationMessages: List<NotificationMessenger>?,
) {
    /**
     * A null notification list stays null rather than becoming empty.
     */
    constructor(mapExtraEntity: MapExtrasResponse) : this(
        howToArrive = mapExtraEntity.howToArrive.map { HowToArrive(it) },
        notificationMessages = mapExtraEntity.notificationMessages?.toDomainFilteredByDates()
    )
}
