/*
 * Drives the forgotten-password screen. Start pre-fills the email and records analytics, the back
 * action goes to the router, and sending checks the email before asking the interactor for a
 * reset. The view is held as a nullable property, so every call on it is skipped while it is null.
 */
package com.fenleren.hotelsapp.profile.forgottenpassword.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.validator.emailValidator
import com.fenleren.hotelsapp.profile.forgottenpassword.interactor.SendRecoveryInteractor

class ForgottenPasswordPresenter(
    view: ForgottenPasswordView?,
    private val sendRecoveryInteractor: SendRecoveryInteractor,
    private val router: Router,
    private val userEmail: String?,
    private val tagManager: TagManager
) :
    ViewModel(), ViewPresenter<ForgottenPasswordView> {

    override var view: ForgottenPasswordView? = view

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun start() {
        userEmail?.let { view?.displayUserEmail(it) }

        tagManager.addScreenDataLayer(
            ScreenName.SCREENFORGOTPASSWORD.title,
            ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(ScreenName.SCREENFORGOTPASSWORD.title)
    }

    fun onBackClicked() {
        router.goToBack()
    }

    fun onSendRecoveryClicked(email: String) {
        // Runs the request in a coroutine. The loading dialog covers both the valid and invalid
        // branches and is hidden after either one.
        launch {
            view?.showLoadingDialog()

            if (emailValidator.isValid(email)) {
                view?.hideInvalidEmail()
                // component2 is the Either's right side, so the confirmation appears only on
                // success; a left result shows nothing further.
                sendRecoveryInteractor(email).component2()?.let {
                    with(view) {
                        this?.showConfirmLightBox()
                    }
                }
            } else
                view?.showInvalidEmail()

            view?.hideLoadingDialog()
        }
    }
}
