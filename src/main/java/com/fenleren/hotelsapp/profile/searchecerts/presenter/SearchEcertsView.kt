/*
 * The screen contract adds a not-found message to the alert and loading behaviour it inherits.
 */
package com.fenleren.hotelsapp.profile.searchecerts.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView

interface SearchEcertsView : AlertView, LoadingView {
    fun showEcertNotFound(message: String)
}
