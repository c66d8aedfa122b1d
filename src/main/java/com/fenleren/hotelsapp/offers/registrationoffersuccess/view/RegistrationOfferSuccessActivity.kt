/*
 * Shows the confirmation screen after a loyalty offer registration. The offer and an optional
 * customer come in as serializable intent extras and are passed, with this activity, to a
 * presenter built by Koin. onCreate sets the layout and toolbar before binding the presenter. Then
 * displayOfferData and displayCustomerData, the RegistrationOfferSuccessView methods, fill the
 * views. Links tapped in the HTML descriptions and the close button are handed back to the
 * presenter, whose coroutine scope is cancelled in onDestroy.
 */
package com.fenleren.hotelsapp.offers.registrationoffersuccess.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setHtmlTextWithUrlClickable
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter.RegistrationOfferSuccessPresenter
import com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter.RegistrationOfferSuccessView

import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

/**
 * Intent keys under which the caller must put a FullOffer and, optionally, a LoyaltyCustomer.
 */
const val EXTRA_REGISTERED_FULL_OFFER = "Extra_registered_full_offer"
const val EXTRA_REGISTERED_OFFER_CUSTOMER = "Extra_registered_offer_customer"

class RegistrationOfferSuccesActivity : BaseActivity(), RegistrationOfferSuccessView {

    /**
     * Resolved lazily through Koin, so the intent extras are read once, on first access. Each
     * instance of this screen, a recreated one too, gets its own presenter and router.
     */
    val presenter: RegistrationOfferSuccessPresenter by inject {
        // The offer cast is non-null, so a missing or wrongly typed offer extra throws on first
        // access of the presenter. A missing customer becomes null.
        parametersOf(this,
                this,
                intent?.getSerializableExtra(EXTRA_REGISTERED_FULL_OFFER) as FullOffer,
                intent?.getSerializableExtra(EXTRA_REGISTERED_OFFER_CUSTOMER) as LoyaltyCustomer?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_offer_success)

        setTitle(labelManager.getLabel(R.string.appOfRegisterOffer))

        initViews()

        // Binding comes last, so the layout and toolbar that the display methods use already
        // exist.
        bindWithPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appOfRegisterOffer))

        // The up arrow is hidden, so this screen is closed through the modal close action, which
        // goes to the presenter.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        enableModalNavigation { presenter.onCloseButtonClicked() }
    }

    override fun displayOfferData(fullOffer: FullOffer) {
        findViewById<CustomTextView>(R.id.registeredTitle).text = fullOffer.confPageTitle
        // The description is optional; when it is null, the view keeps whatever text the layout
        // gives it.
        fullOffer.confPageDescription?.let {
            findViewById<TextView>(R.id.registeredDescription).setHtmlTextWithUrlClickable(it) { url ->
                presenter.openUrl(url)
            }
        }
        findViewById<TextView>(R.id.offerTitle).text = fullOffer.confPageOfferTitle
        fullOffer.confPageOfferShortDescription?.let {
            findViewById<TextView>(R.id.offerDescription).setHtmlTextWithUrlClickable(it) { url ->
                presenter.openUrl(url)
            }
        }
        findViewById<AppCompatImageView>(R.id.offerImage).loadMedia(
            path = completeImageUrl(path = fullOffer.confPageImg?.url),
            holder = R.drawable.ic_place_holder,
            error = R.drawable.place_holder_error
        )
        findViewById<AppCompatImageView>(R.id.offerImage).contentDescription = fullOffer.confPageImg?.altText

        // The shown date is the device's current date, not a value from the offer: short month
        // name, two-digit day, four-digit year.
        findViewById<TextView>(R.id.registrationDate).text = LocalDate.now().formatPattern("LLL dd, yyyy")
    }

    override fun displayCustomerData(customer: LoyaltyCustomer) {
        // The customer block becomes visible only when this method runs; otherwise it keeps its
        // layout visibility.
        findViewById<LinearLayout>(R.id.customerDetailsContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.name).text = customer.firstName
        findViewById<TextView>(R.id.rewardsNumber).text = customer.rewardsNumber
    }
}
