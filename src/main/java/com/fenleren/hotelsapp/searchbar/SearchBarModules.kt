/*
 * Gathers the calendar, destination, search bar and special rates Koin modules into one list so
 * they can be loaded together.
 */
package com.fenleren.hotelsapp.searchbar

import com.fenleren.hotelsapp.searchbar.calendar.di.calendarModule
import com.fenleren.hotelsapp.searchbar.destination.di.destinationModule
import com.fenleren.hotelsapp.searchbar.root.di.searchBarModule
import com.fenleren.hotelsapp.searchbar.specialrates.di.specialRatesModule
import org.koin.core.module.Module

val searchBarModules: List<Module> = listOf(
    calendarModule,
    destinationModule,
    searchBarModule,
    specialRatesModule
)
