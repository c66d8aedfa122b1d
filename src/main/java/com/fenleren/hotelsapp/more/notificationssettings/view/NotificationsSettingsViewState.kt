/*
 * Models the two outcomes the notification settings screen can render: the loaded Swrve user
 * preferences, or the domain exception that stopped loading.
 */
package com.fenleren.hotelsapp.more.notificationssettings.view

import com.fenleren.hotelsapp.domain.SwrveUserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException

sealed class NotificationsSettingsViewState {
    data class Success(val swrveUserPreferences: SwrveUserPreferences) : NotificationsSettingsViewState()
    data class Failure(val exception: DomainException) : NotificationsSettingsViewState()
}
