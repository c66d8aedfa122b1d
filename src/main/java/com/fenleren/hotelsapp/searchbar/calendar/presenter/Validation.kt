/*
 * Bundles a success flag with a no-argument callback named as its error handler.
 */
package com.fenleren.hotelsapp.searchbar.calendar.presenter

data class Validation(
        val isSuccess: Boolean,
        val onError: () -> Unit
)
