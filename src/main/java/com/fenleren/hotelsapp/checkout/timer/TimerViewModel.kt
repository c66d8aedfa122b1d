/*
 * Starts the injected CheckoutTimer for a timeout given in minutes and publishes each posted
 * seconds value on countDown for observers.
 */
package com.fenleren.hotelsapp.checkout.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TimerViewModel(private val timer: CheckoutTimer) : ViewModel() {

    val countDown = MutableLiveData<Long>()

    fun startTimer(timeout: Int) {
        timer.apply {
            // Minutes to milliseconds, so 20 becomes 1,200,000.
            timeExtension = timeout * 60 * 1000L
            postValue = { countDown.value = it }
            start()
        }
    }

}
