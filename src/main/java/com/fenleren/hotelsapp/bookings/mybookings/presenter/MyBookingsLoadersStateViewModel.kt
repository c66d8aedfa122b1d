/*
 * Records the latest booking loading state, built from a user type and a position, and publishes
 * it to observers through LiveData.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.data.request.BookingUserType

class MyBookingsLoadersStateViewModel : ViewModel() {

    private val _toggleRequestState = MutableLiveData<BookingLoadingState>()

    /**
     * Observers only see a state that does not equal the previous one, so equal repeats are
     * dropped.
     */
    val toggleRequestState: LiveData<BookingLoadingState> = _toggleRequestState.distinctUntilChanged()

    fun updateState(type: BookingUserType, position: Int) {
        updateWithCurrentState(type, position)
    }

    private fun updateWithCurrentState(type: BookingUserType, position: Int) {
        _toggleRequestState.value = BookingLoadingState(type, position)
    }
}
