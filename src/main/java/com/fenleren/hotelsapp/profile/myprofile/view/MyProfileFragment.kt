/*
 * Shows a customer's profile and redeem preferences by implementing the view contract, while a
 * presenter obtained through Koin decides what to show. Once the layout exists, the toolbar and
 * back arrow are set up and then the fragment is bound to the presenter. The presenter calls the
 * display methods to fill text fields and the show methods to open success or error dialogs. The
 * back arrow and the system back press both go to the same presenter handler.
 */
package com.fenleren.hotelsapp.profile.myprofile.view

import android.os.Bundle
import android.view.View

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.RadissonRewardsPoints
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.myprofile.presenter.MyProfilePresenter
import com.fenleren.hotelsapp.profile.myprofile.presenter.MyProfileView
import com.fenleren.hotelsapp.profile.myprofile.presenter.viewmodel.RedeemPreferencesViewModel

import kotlinx.android.synthetic.main.fragment_myprofile.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyProfileFragment : BaseProfileFragment(R.layout.fragment_myprofile), MyProfileView {

    /**
     * Koin resolves this lazily as a ViewModel, so it is created on first access, with the
     * fragment passed twice and the host activity as creation parameters.
     */
    val presenter: MyProfilePresenter by viewModel() { parametersOf(this, this, activity) }

    override val fragmentTag: String = "MyProfileFragment"

    companion object {

        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before binding, so the title and back arrow are in place before the
        // presenter is bound.
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        toolbarTitle.text = getLabelManager().getLabel(R.string.appRewardsMyProfile)

        arrowBackImageView.visibility = View.VISIBLE
        arrowBackImageView.setOnClickListenerCustom {
            presenter.onBackButtonClicked()
        }
    }

    override fun displayCustomerProfile(customerProfile: CustomerProfile) {
        genderTextView.text = customerProfile.title

        nameTextView.text = customerProfile.firstName
        surnameTextView.text = customerProfile.lastName
        addressTextView.text = customerProfile.address
        cityTextView.text = customerProfile.city
        stateTextView.text = customerProfile.state
        postalCodeTextView.text = customerProfile.postalCode
        phoneTextView.text = customerProfile.phone

        rewardsNumberTextView.text = customerProfile.rewardsNumber

        emailTextView.text = customerProfile.email

        // Each optional field (IATA, tax id, travel agency) shows its label and value only when
        // the value is non-null and not blank, so an IATA of "  " hides both views; the text is
        // still assigned while hidden.
        mpIataLabelTv.visibility = if (customerProfile.iata != null && !customerProfile.iata!!.isBlank()) View.VISIBLE else View.GONE
        mpIataTv.visibility = if (customerProfile.iata != null && !customerProfile.iata!!.isBlank()) View.VISIBLE else View.GONE
        mpIataTv.text = customerProfile.iata

        mpTaxLabelTv.visibility = if (customerProfile.taxId != null && !customerProfile.taxId!!.isBlank()) View.VISIBLE else View.GONE
        mpTaxIdTv.visibility = if (customerProfile.taxId != null && !customerProfile.taxId!!.isBlank()) View.VISIBLE else View.GONE
        mpTaxIdTv.text = customerProfile.taxId

        mpAgencyLabelTv.visibility = if (customerProfile.travelAgencyName != null && !customerProfile.travelAgencyName!!.isBlank()) View.VISIBLE else View.GONE
        mpTraveAgencyTv.visibility = if (customerProfile.travelAgencyName != null && !customerProfile.travelAgencyName!!.isBlank())  View.VISIBLE else View.GONE
        mpTraveAgencyTv.text = customerProfile.travelAgencyName
    }

    override fun displayLanguage(language: String) {
        // The safe call skips the update when the synthetic view lookup yields null, for example
        // once the fragment's view is gone.
        languageTextView?.text = language
    }

    override fun displayCountry(country: String) {
        countryTextView.text = country
    }

    /**
     * System back reaches the same presenter handler as the toolbar arrow.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun showUpdatedProfile() {
        // No dialog is shown when the fragment has no context, that is, when it is not attached.
        context?.let {
            val notificationDialog = DialogBody(
                getLabelManager().getLabel(R.string.ppModalRequestSent),
                getLabelManager().getLabel(R.string.rwAccountActivatedSentEmail),
                icon = R.drawable.ic_check
            )

            val customDialog = CustomDialogView(it, notificationDialog, isError = false)

            customDialog.show()
        }
    }

    /**
     * Uses the same success dialog layout as showUpdatedProfile, but with a different title and
     * body label.
     */
    override fun showRequestUpdatedProfile() {
        context?.let {
            val notificationDialog = DialogBody(
                getLabelManager().getLabel(R.string.rwModalSuccessTitle),
                getLabelManager().getLabel(R.string.ppModalWeHaveSentAnEmail),
                icon = R.drawable.ic_check
            )

            val customDialog = CustomDialogView(it, notificationDialog, isError = false)

            customDialog.show()
        }
    }

    /**
     * Unlike the success dialogs, this one is an error dialog and has no icon.
     */
    override fun showLoyaltyError() {
        context?.let {
            CustomDialogView(
                it,
                DialogBody(
                    title = getLabelManager().getLabel(R.string.errBoGenericModalTitle),
                    body = getLabelManager().getLabel(R.string.appRewardsInvalidToken)
                ),
                isError = true
            ).show()
        }
    }

    override fun showInternalServerError() {
        // Goes through the inherited alert helper rather than a custom dialog, using the generic
        // my-account error text.
        showServiceAlertError(message = getLabelManager().getLabel(R.string.appGeneralErrMyAccountScreens))
    }

    override fun displayRedeemPreferences(redeemPreferencesViewModel: RedeemPreferencesViewModel) {
        // The when is an expression without else, so every RadissonRewardsPoints value needs a
        // branch, and a new program type won't compile until it is mapped to a label.
        pointsTextView.text = when(redeemPreferencesViewModel.selectedProgram) {
            RadissonRewardsPoints.AirlineMilesPoints -> getLabelManager().getLabel(R.string.ppAirlineOtherProgram)
            RadissonRewardsPoints.RadissonRewardsPoints -> getLabelManager().getLabel(R.string.appRewardsRadissonRewardsPoints)
        }
        // When a Radisson points selection is built with the defaults, these fields get empty
        // text, which clears any earlier airline values.
        airlineTextView.text = redeemPreferencesViewModel.airlineName
        passengerNumberTextView.text = redeemPreferencesViewModel.passengerNumber
    }
}
