/*
 * Sentinel for itemExpandedPosition meaning no city row is expanded.
 */
@file:JvmName("DestinationCityListAdapterKt")

package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

const val NOT_EXPANDED = -1
