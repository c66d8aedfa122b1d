package com.fenleren.hotelsapp.common.view.components

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val EXTRA_RATES = "extra_rates"

private const val EXTRA_RATES_CHECK_IN_TIME = "extra_rates_check_in_time"

private const val EXTRA_RATES_CHECK_OUT_TIME = "extra_rates_check_out_time"
