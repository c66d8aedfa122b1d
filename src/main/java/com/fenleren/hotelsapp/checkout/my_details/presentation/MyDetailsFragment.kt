/*
 * Hosts the guest-details form view and connects it to a CheckoutStateViewModel shared with other
 * screens, which holds the countries, details, current country and saved details model. Observers
 * registered in onViewCreated push the country list, travel-agency flag and current country into
 * the form. The form's country selection writes back into the shared current country. The other
 * public methods let the checkout flow configure and read the form, but they reach it through
 * view!!, so they work only while the fragment's view exists.
 */
package com.fenleren.hotelsapp.checkout.my_details.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsCustomView
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.common.extensions.pinCountries
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class MyDetailsFragment : Fragment(R.layout.my_details_fragment_layout) {

    /**
     * Koin's sharedViewModel gives this fragment the same instance as other users of the hosting
     * activity, and the fragment itself is passed as a definition parameter.
     */
    private val stateViewModel by sharedViewModel<CheckoutStateViewModel> { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stateViewModel.countries.observe(viewLifecycleOwner) { countryList ->
            myDetailsView.countries = countryList.pinCountries()
            // States are loaded only for "US" and "CA", and they are reloaded each time a new
            // country list arrives.
            myDetailsView.setStatesForCountry("US", stateViewModel.getStatesForCountry("US"))
            myDetailsView.setStatesForCountry("CA", stateViewModel.getStatesForCountry("CA"))
            // A saved details model is rendered only after the countries are set, and only when
            // its shouldRender flag is true.
            stateViewModel.detailsViewModel.value?.takeIf { it.shouldRender }?.let {
                myDetailsView.render(it)
            }
        }

        stateViewModel.details.observe(viewLifecycleOwner) {
            myDetailsView.hasTravelAgency = it.isTravelAgency
        }

        stateViewModel.currentCountry.observe(viewLifecycleOwner) {
            myDetailsView.currentCountry = it
        }

        myDetailsView.onCountrySelected = { country ->
            if (country != null && country != stateViewModel.currentCountry.value) {
                stateViewModel.currentCountry.value = country
            }
        }
    }

    fun setup(myDetailsModel: MyDetailsModel) {
        myDetailsView.apply {
            isRadissonRewardsMandatory = myDetailsModel.isLoyaltyMembershipRequired
            // Whatever the form reports is copied straight into the shared additionalGuestsEnabled
            // value.
            onNameOrLastNameChanged = { guest ->
                stateViewModel.additionalGuestsEnabled.value = guest
            }
        }
    }

    fun setupForUserLoggedIn() {
        myDetailsView.setupForLoggedInUser()
    }

    fun setupForAnotherGuest() {
        stateViewModel.detailsViewModel.value?.let {
            myDetailsView.setupForAnotherGuest(it)
        }
    }

    fun fillForMyself() {
        stateViewModel.detailsViewModel.value?.let {
            myDetailsView.render(it)
        }
    }

    /**
     * The custom view throws InvalidFieldException when a field fails its checks.
     */
    @Throws(InvalidFieldException::class)
    fun getMyDetails(): MyDetailsViewModel = myDetailsView.getMyDetails()

    var isRadissonRewardsVisible: Boolean
        get() = myDetailsView.isRadissonRewardsVisible
        set(value) {
            myDetailsView.isRadissonRewardsVisible = value
        }

    /**
     * The view is looked up on each access, and view!! throws if it is used before the view is
     * created or after it is destroyed.
     */
    private val myDetailsView: MyDetailsCustomView
        get() = view!!.findViewById(R.id.myDetailsView)
}
