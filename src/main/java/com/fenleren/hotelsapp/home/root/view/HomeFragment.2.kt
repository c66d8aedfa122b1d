package com.fenleren.hotelsapp.home.root.view

/**
 * Private to this file, so changing it affects nothing outside HomeFragment.kt.
 */
private const val DEFAULT_INTERVAL = 1200L
