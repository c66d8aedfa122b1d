/*
 * Contract the presenter drives: loading dialog, URL loading and hotel name display.
 */
package com.fenleren.hotelsapp.webviewOverview.presenter

import com.fenleren.hotelsapp.common.LoadingView

interface WebViewWebExtrasView : LoadingView {

    fun loadWebView(url: String)
    fun displayHotelName(hotelName: String)
}
