/*
 * Drives the send-email topic screen as a ViewModel. start loads the topics in a coroutine, then
 * shows them or an error on the view, and finally records analytics. Selecting a topic builds a
 * web URL from that topic and the constructor's action and contact method, then opens it through
 * the router. The view is nullable, and every view call uses a safe call, so those calls are
 * skipped once the view is cleared.
 */
package com.fenleren.hotelsapp.sendemail.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.getSendEmaiByTopicUrl
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.SendEmailTopic
import com.fenleren.hotelsapp.sendemail.interactor.GetSendEmailTopicsInteractor

class SendEmailPresenter(
    view: SendEmailView?,
    private val action: String,
    private val contactMethod: String,
    private val getSendEmailTopicsInteractor: GetSendEmailTopicsInteractor,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<SendEmailView> {
    override var view: SendEmailView? = view

    override fun start() {
        launch {
            view?.showLoadingDialog()
            // The Either is destructured into a failure part and a topics part, and only one of
            // them is non-null. Because of that, only one of the two blocks below runs.
            val (failure, sendEmailTopicsList) = getSendEmailTopicsInteractor(Unit)
            // The dialog is hidden right after the fetch returns and before either the topics or
            // the error are shown.
            view?.hideLoadingDialog()
            sendEmailTopicsList?.let {
                view?.displayTopics(it)
            }
            failure?.let {
                // A not-found HTTP failure gets its own view state. Any other failure goes to the
                // generic service alert together with the exception.
                if (it.isHttpCodeNotFound()) {
                    view?.showNotFoundError()
                } else {
                    view?.showServiceAlertError(it)
                }
            }

            // The analytics calls run after the result is handled, whether the fetch succeeded or
            // failed.
            tagManager.addScreenDataLayer(
                ScreenName.SCREENCONTACTEMAIL.title,
                ScreenCategory.CATEGORYCONTACT.title
            )

            tagManager.trackView(ScreenName.SCREENCONTACTEMAIL.title)
        }
    }

    fun onBackButtonClicked() {
        router.goToBack()
    }

    fun onTopicSelected(sendEmailTopic: SendEmailTopic) {
        // The URL combines the chosen topic with the action and contact method fixed when the
        // presenter was created.
        val url = getSendEmaiByTopicUrl(sendEmailTopic, action, contactMethod)
        router.navigateToCommonWebViewActivity(url)
    }
}
