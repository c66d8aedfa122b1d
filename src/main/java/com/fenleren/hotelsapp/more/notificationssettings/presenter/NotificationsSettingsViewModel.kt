/*
 * Loads the user's push preferences once, when the view model is built, and exposes the result as
 * observable view state. The read runs in viewModelScope, so it is cancelled when the view model
 * is cleared. Only the read-only state is exposed.
 */
package com.fenleren.hotelsapp.more.notificationssettings.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.more.notificationssettings.view.NotificationsSettingsViewState
import com.fenleren.hotelsapp.swrve.events.domain.SwrveService
import kotlinx.coroutines.launch

class NotificationsSettingsViewModel(private val swrveService: SwrveService) : ViewModel() {

    private val _state = MutableLiveData<NotificationsSettingsViewState>()
    val state: LiveData<NotificationsSettingsViewState>
        get() = _state

    init {
        viewModelScope.launch {

            // The right branch publishes Success and the left branch publishes Failure. Each map
            // returns its value unchanged so the chain can go on to the other side.
            swrveService.getUserProperties()
                    .right()
                    .map { preferences ->
                        _state.value = NotificationsSettingsViewState.Success(preferences)
                        preferences
                    }
                    .left()
                    .map { exception ->
                        _state.value = NotificationsSettingsViewState.Failure(exception)
                        exception
                    }
        }
    }

}
