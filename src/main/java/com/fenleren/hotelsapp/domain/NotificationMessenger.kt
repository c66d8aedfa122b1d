/*
 * Holds one notification's text, its optional display window and the pages it targets.
 */
package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

data class NotificationMessenger(
    val text: String,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val showPage: NotificationShowPage?
)
