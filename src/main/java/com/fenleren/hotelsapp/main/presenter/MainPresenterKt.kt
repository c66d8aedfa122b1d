@file:JvmName("MainPresenterKt")

package com.fenleren.hotelsapp.main.presenter

/**
 * Badge text shown once the unread count is above nine.
 */
const val GREAT_NINE_LABEL = "9+"
