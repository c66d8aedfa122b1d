/*
 * Hosts the checkout navigation graph and sets up a toolbar whose title follows the current
 * destination. The launching intent's extras are passed to the graph's start destination as its
 * arguments. Countdown values from the timer view model are observed for the activity's lifetime,
 * and each value is handed to a timer manager built with this activity. A checkout detail event is
 * tracked on every onCreate, including after recreation.
 */
package com.fenleren.hotelsapp.checkout

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.timer.CheckoutTimerManager
import com.fenleren.hotelsapp.checkout.timer.TimerViewModel
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.swrve.events.CheckoutDetail
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutActivity : AppCompatActivity(R.layout.activity_checkout_new) {

    private val navController by lazy { findNavController(R.id.checkoutNavHostFragment) }

    private val timerViewModel: TimerViewModel by viewModel()

    /**
     * Koin's inject is lazy, so the manager is created with this activity as its parameter on the
     * first countdown emission.
     */
    private val timerManager: CheckoutTimerManager by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        val navGraph = navController.navInflater.inflate(R.navigation.checkout_new_navigation)
        navController.setGraph(navGraph, intent.extras)

        timerViewModel.countDown.observe(this) { secondsRemaining ->
            timerManager.countDown(secondsRemaining)
        }

        sendEvents()
    }

    private fun sendEvents() {
        CheckoutDetail().track()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.checkoutToolbar))
        // The built-in title is hidden so that only the custom toolbarTitle view shows a title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each destination change looks up its title by destination id; any destination not listed
        // gets an empty title rather than keeping the previous one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            findViewById<TextView>(R.id.toolbarTitle).text = when (destination.id) {
                R.id.navigation_checkout_new_my_details_logged_in -> labelManager.getLabel(R.string.appChMyDetails)
                R.id.navigation_checkout_price_summary -> labelManager.getLabel(R.string.chPriceSummary)
                R.id.roomPreferencesFragment -> labelManager.getLabel(R.string.appChPreferences)
                R.id.roomSpecialRequestDetailFragment -> labelManager.getLabel(R.string.appChSpecialRequests)
                R.id.checkoutAdditionalGuestsFragment -> labelManager.getLabel(R.string.appChAdditionalGuest)
                R.id.navigation_checkout_new -> labelManager.getLabel(R.string.appSrCheckout)
                else -> ""
            }
        }
    }

    companion object {
        const val EXTRA_BOOKING_ID = "extra_booking_id"
        const val EXTRA_TAKE_ACCESSIBLE_ROOM = "extra_take_accessible_room"
    }

    /**
     * Up is routed through back handling so it follows the same back stack and callbacks as the
     * system back button; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
