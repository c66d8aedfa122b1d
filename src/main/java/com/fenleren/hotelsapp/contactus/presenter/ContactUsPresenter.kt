package com.fenleren.hotelsapp.contactus.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.ContactRouter
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.contactus.interactor.GetContactUsMenuInteractor
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.ContactUsMenuType
import com.fenleren.hotelsapp.main.router.MainRouter

import java.util.Locale

/**
 * Drives the contact-us screen: viewReady shows a loader, starts the menu interactor, observes the
 * stored menu list and logs the screen view, and onOptionClicked sends each menu type to a call,
 * an email or a web page. The view sits behind the weak delegate, so viewReady does nothing once
 * the view is gone.
 */
class ContactUsPresenter(
    contactUsView: ContactUsView,
    mainRouter: MainRouter?,
    router: Router?,
    private val contactUsMenuInteractor: GetContactUsMenuInteractor,
    private val tagManager: TagManager
) : ViewModel() {
    private val view: ContactUsView? by weak(contactUsView)

    /**
     * `as` binds tighter than `?:`, so router is cast only when mainRouter is null; if both are
     * null, or router is not a ContactRouter, construction throws.
     */
    private val contactRouter = mainRouter ?: router as ContactRouter

    fun viewReady() = launch {
        view?.run {
            showLoadingDialog()
            contactUsMenuInteractor.invoke(Unit, {
                // A not-found error shows the not-found state and does not hide the loader here,
                // while any other error hides it; both paths then show the service alert.
                if (it.isHttpCodeNotFound()) {
                    showContactUsNotFound()
                } else {
                    hideLoadingDialog()
                }
                showServiceAlertError(it)
            }).observe(lifecycleOwner) { contactUsMenuList ->
                contactUsMenuList?.let {
                    hideLoadingDialog()
                    displayContacUsMenu(it)
                }
            }

            // Screen tracking runs as soon as the observer is registered, without waiting for the
            // menu to arrive.
            with(tagManager) {
                addScreenDataLayer(
                    ScreenName.SCREENCONTACT.title,
                    ScreenCategory.CATEGORYCONTACT.title
                )
                trackView(ScreenName.SCREENCONTACT.title)
            }

        }
    }

    fun onOptionClicked(contactUsMenu: ContactUsMenu) {
        when (contactUsMenu.type) {

            ContactUsMenuType.CALL_US -> contactRouter.navigateToCallUs()

            // An ONLINE entry without a pageURL does nothing; otherwise the type's name is passed
            // in lowercase, "online".
            ContactUsMenuType.ONLINE -> contactUsMenu.pageURL?.let {
                contactRouter.navigateToSendEmail(
                    it, contactUsMenu.type.name.lowercase(
                        Locale.US
                    )
                )
            }

            // A WEB entry without a link is ignored in the same way.
            ContactUsMenuType.WEB -> contactUsMenu.link?.let {
                contactRouter.navigateToWebViewMoreFragment(
                    it
                )
            }
        }

    }

    fun onBackButtonClicked() {
        contactRouter.goToBackFromContact()
    }
}
