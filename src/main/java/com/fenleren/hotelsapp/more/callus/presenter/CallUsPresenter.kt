/*
 * Runs the call-us screen: on start it shows a loading dialog, requests contact phones for the
 * device's country and observes them on the view's lifecycle, then records screen analytics.
 * Errors hide the dialog and show an alert, and a tapped number is dialled through the router and
 * tracked as a click-to-call event.
 */
package com.fenleren.hotelsapp.more.callus.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ClickToCallEvent
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.PhoneNumber
import com.fenleren.hotelsapp.more.callus.interactor.ContactPhonesInteractor
import java.util.Locale

class CallUsPresenter(
    override var view: CallUsView?,
    private val contactPhonesInteractor: ContactPhonesInteractor,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<CallUsView> {

    override fun start() {
        launch {
            // With no view attached nothing is loaded, but the analytics below are still recorded.
            view?.let {
                it.showLoadingDialog()
                // The request is the default locale's country code, such as "US" for en_US. Null
                // emissions are ignored, so the dialog stays up until a list or an error arrives.
                contactPhonesInteractor(
                    request = Locale.getDefault().country,
                    onError = { error -> it.apply { hideLoadingDialog(); showServiceAlertError(error) } }
                ).observe(
                    it.lifecycleOwner,
                    Observer { contactPhones ->
                        contactPhones?.let { phones ->
                            it.apply {
                                hideLoadingDialog()
                                displayContactPhones(phones)
                            }
                        }
                    }
                )
            }

            tagManager.addScreenDataLayer(ScreenName.SCREENCONTACTPHONE.title, ScreenCategory.CATEGORYCONTACT.title)
            tagManager.trackView(ScreenName.SCREENCONTACTPHONE.title)
        }
    }

    fun onPhoneClicked(phoneNumber: PhoneNumber) {
        router.callPhone(phoneNumber.number)
        tagManager.createAndTrack(ClickToCallEvent)
    }
}
