/*
 * Shows a hotel's web page in a web view under a toolbar titled with the hotel name. URL and name
 * come from intent extras, are handed to the presenter and come back through the view callbacks.
 */
package com.fenleren.hotelsapp.webviewOverview.view

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.webviewOverview.presenter.WebViewWebExtrasPresenter
import com.fenleren.hotelsapp.webviewOverview.presenter.WebViewWebExtrasView
import kotlinx.android.synthetic.main.activity_webview_webextras.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

const val EXTRA_WEB_URL_WEB_EXTRAS = "extra_web_url_web_extras"
const val EXTRA_WEB_HOTEL_NAME_WEB_EXTRAS = "extra_web_hotel_name_web_extras"

class WebViewWebExtrasActivity : BaseActivity(), WebViewWebExtrasView {

    /**
     * Created lazily on first access through Koin; the extras are passed in the order the module
     * expects.
     */
    val presenter: WebViewWebExtrasPresenter by viewModel { parametersOf(this,
        intent.getStringExtra(EXTRA_WEB_URL_WEB_EXTRAS),
        intent.getStringExtra(EXTRA_WEB_HOTEL_NAME_WEB_EXTRAS)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_webextras)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
    }

    override fun loadWebView(url: String) {
        showLoadingDialog(true)
        // Hooked before loadUrl so the finish callback is in place when loading ends, letting the
        // presenter hide the dialog.
        webviewWebExtras.onWebViewFinishedLoading = presenter::hideLoading
        // The path goes through completeImageUrl with "?app=true" as params rather than being
        // loaded as given.
        webviewWebExtras.loadUrl(completeImageUrl(path = url, params = "?app=true"))
    }

    override fun displayHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the screen only when none remains.
        if (webviewWebExtras.canGoBack()) {
            webviewWebExtras.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
