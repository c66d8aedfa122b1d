/*
 * These are the per-room guest limits that the add and remove checks of a room's counts read.
 */
package com.fenleren.hotelsapp.occupancy.presenter.viewmodel

internal const val MAX_PEOPLE = 8
internal const val MIN_ADULTS = 1
internal const val MIN_CHILDREN = 0
