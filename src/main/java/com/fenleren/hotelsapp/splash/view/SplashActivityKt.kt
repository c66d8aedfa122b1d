/*
 * Intent action that SplashActivity compares to decide on opening the message center.
 */
@file:JvmName("SplashActivityKt")

package com.fenleren.hotelsapp.splash.view

const val MESSAGE_CENTER_ACTION = "com.fenleren.hotelsapp.MESSAGE_CENTER"
