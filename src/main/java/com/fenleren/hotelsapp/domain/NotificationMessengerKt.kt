/*
 * Picks notification texts for the booking funnel or the property pages by showPage. filterByDates
 * is a separate step that drops notifications outside their date window. Callers chain the two as
 * needed.
 */
@file:JvmName("NotificationMessengerKt")

package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

fun List<NotificationMessenger>.getBookingFunnelMessages(): List<String> =
    filter {
        // ALL_PAGES passes both page filters, and so does a null showPage, since it equals neither
        // excluded constant.
        it.showPage != NotificationShowPage.NONE && it.showPage != NotificationShowPage.PROPERTY_PAGES
    }
        .formatMessages()

fun List<NotificationMessenger>.getPropertyMessages(): List<String> =
    filter {
        it.showPage != NotificationShowPage.NONE && it.showPage != NotificationShowPage.BOOKING_FUNNEL
    }
        .formatMessages()

private fun List<NotificationMessenger>.formatMessages(): List<String> =
    map { it.text }

fun List<NotificationMessenger>.filterByDates(): List<NotificationMessenger> {
    val date: LocalDate = LocalDate.now()
    return filter {
        // A missing start or end date keeps the message. Otherwise both bounds are inclusive, so
        // an end date equal to today still keeps it. Today comes from the system default time
        // zone.
        it.startDate == null || it.endDate == null || (date >= it.startDate && date <= it.endDate)
    }
}
