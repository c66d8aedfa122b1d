/*
 * Drives the web-extras screen. start shows the loading dialog, sets the hotel name and asks the
 * view to load the URL. hideLoading dismisses the dialog. Both do nothing while view is null.
 */
package com.fenleren.hotelsapp.webviewOverview.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.presenter.ViewPresenter

class WebViewWebExtrasPresenter(override var view: WebViewWebExtrasView?,
                           private val url: String,
                           private val hotelName: String) : ViewModel(), ViewPresenter<WebViewWebExtrasView> {

    override fun start() {
        view?.let {
            it.showLoadingDialog()
            it.displayHotelName(hotelName)
            it.loadWebView(url)
        }
    }

    fun hideLoading() {
        view?.let {
            it.hideLoadingDialog()
        }
    }
}
