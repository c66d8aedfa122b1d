/*
 * Argument keys that newInstance writes and onCreate reads for the rate details dialog.
 */
package com.fenleren.hotelsapp.common.view.components

internal const val EXTRA_RATES = "extra_rates"

internal const val EXTRA_RATES_CHECK_IN_TIME = "extra_rates_check_in_time"

internal const val EXTRA_RATES_CHECK_OUT_TIME = "extra_rates_check_out_time"
