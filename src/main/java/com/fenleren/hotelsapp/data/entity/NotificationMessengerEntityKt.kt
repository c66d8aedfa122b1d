@file:JvmName("NotificationMessengerEntityKt")

package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.domain.NotificationMessenger
import com.fenleren.hotelsapp.domain.filterByDates

/**
 * Converts a list of [NotificationMessengerEntity] objects into a list of [NotificationMessenger]
 * domain objects, filtered by their validity dates.
 *
 * The function parses the start and end dates in the ISO format and filters
 * the resulting notifications by these dates.
 *
 * @return A filtered list of [NotificationMessenger] objects.
 */
fun List<NotificationMessengerEntity>.toDomainFilteredByDates(): List<NotificationMessenger> {
    // Dates are parsed before filtering, since filterByDates works on the domain objects. A null
    // start or end date stays null instead of being parsed.
    return map {
        // Text and showPage are copied unchanged; only the two date strings are converted.
        NotificationMessenger(
            text = it.text,
            startDate = it.startDate?.let { parseIsoDate(it) },
            endDate = it.endDate?.let { parseIsoDate(it) },
            showPage = it.showPage
        )
    }.filterByDates()
}
