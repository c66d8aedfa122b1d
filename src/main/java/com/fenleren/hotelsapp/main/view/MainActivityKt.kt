/*
 * Intent extra keys the main activity reads from launch intents and activity results.
 */
@file:JvmName("MainActivityKt")

package com.fenleren.hotelsapp.main.view

const val EXTRA_OPEN_WITH_TAB = "EXTRA_OPEN_WITH_TAB"
const val EXTRA_NAVIGATE_TO_MESSAGE_CENTER = "EXTRA_NAVIGATE_TO_MESSAGE_CENTER"
const val EXTRA_BOOKING = "booking"
const val EXTRA_MODIFY_DATES_HASH = "extra_hash"
