package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

/**
 * The 61 plus 1 makes 62 days; the constant is only defined here.
 */
internal const val FUTURE_DAYS: Int = 61 + 1
