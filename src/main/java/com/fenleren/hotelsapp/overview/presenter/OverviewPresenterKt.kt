/*
 * Caps how many services OverviewPresenter sends to displayAmenities.
 */
@file:JvmName("OverviewPresenterKt")

package com.fenleren.hotelsapp.overview.presenter

const val NUM_MAX_SERVICES = 4
