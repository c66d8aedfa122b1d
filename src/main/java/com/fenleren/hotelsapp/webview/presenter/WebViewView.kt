/*
 * Callback through which the presenter delivers the user token, or null.
 */
package com.fenleren.hotelsapp.webview.presenter

interface WebViewView {
    fun onUserTokenReceived(token: String?)
}
