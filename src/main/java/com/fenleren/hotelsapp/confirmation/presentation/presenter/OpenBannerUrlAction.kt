/*
 * A no-argument callback that runs the banner URL through completeUrl and opens the result in the
 * browser through the presenter's router.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.common.completeUrl

class OpenBannerUrlAction(private val url: String, private val presenter: ConfirmationPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.router.navigateToBrowser(completeUrl(url = url))
    }
}
