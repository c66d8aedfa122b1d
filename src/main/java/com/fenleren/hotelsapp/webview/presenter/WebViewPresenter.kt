/*
 * Presenter for the web view screen: it sends phone-link clicks to the router and fetches the
 * stored user token, handing it to the view asynchronously.
 */
package com.fenleren.hotelsapp.webview.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException

class WebViewPresenter(override var view: WebViewView?,
                       private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
                       private val router: Router) : ViewModel(), ViewPresenter<WebViewView> {

    override fun start() {
    }

    fun onPhoneNumberClicked(urlPhone: String) {
        router.callPhone(urlPhone)
    }

    /**
     * Answers through the view rather than a return value. A failed preferences read delivers
     * null, so the view still loads the page without a token.
     */
    fun getUserToken() {
        launch {
            val (error: DomainException?, data: UserPreferences?) = getUserPreferencesInteractor(Unit)
            if (data != null) {
                view?.onUserTokenReceived(data.token)
            }
            if (error != null) {
                view?.onUserTokenReceived(null)
            }
        }
    }
}
