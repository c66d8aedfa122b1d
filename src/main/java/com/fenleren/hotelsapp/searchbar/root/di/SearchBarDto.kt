/*
 * Reads the search bar's three optional inputs from an Intent. A null intent or an absent extra
 * gives null for that field; an extra of another type makes its cast throw. The keys are string
 * literals here, so senders must use exactly the same strings.
 */
package com.fenleren.hotelsapp.searchbar.root.di

import android.content.Intent

import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs

data class SearchBarDto (val destinationFrom: Destination?, val myBookingsArgs: MyBookingsArgs?, val ecertArgs: EcertArgs?) {
    constructor(intent: Intent?): this(
            destinationFrom = intent?.getSerializableExtra("extra_search_bar_destination") as Destination?,
            myBookingsArgs = intent?.getSerializableExtra("extra_search_bar_my_bookings") as MyBookingsArgs?,
            ecertArgs = intent?.getSerializableExtra("extra_search_bar_ecert") as EcertArgs?
    )
}
