/*
 * Loads a customer profile and drives the profile screen from it. start fetches the profile,
 * resolves the language and country names, shows the profile, then shows the redemption
 * preferences, looking up the airline name when the program is not points. Each checkbox handler
 * copies the stored flags, replaces one with the new value, shows a loading dialog and sends the
 * update. A successful update replaces the stored profile. Load and update errors go through
 * handleError; policy and update-request errors go straight to the service alert.
 */
package com.fenleren.hotelsapp.profile.myprofile.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.rewards.view.MyProfileScreenEvent
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetCountriesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.RadissonRewardsPoints
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.UpdateLoyaltyCustomerInput
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.joinrewards.interactor.GetLanguagesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetAirlineInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.PutCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.UpdateProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.presenter.viewmodel.RedeemPreferencesViewModel

class MyProfilePresenter(
  view: MyProfileView?,
  private val getCustomerProfileInteractor: GetCustomerProfileInteractor,
  private val putCustomerProfileInteractor: PutCustomerProfileInteractor,
  private val getLanguagesInteractor: GetLanguagesInteractor,
  private val getCountriesInteractor: GetCountriesInteractor,
  private val getPolicyInteractor: GetPolicyInteractor,
  private val getAirlineInteractor: GetAirlineInteractor,
  private val requestUpdateProfile: UpdateProfileInteractor,
  private val mainRouter: MainRouter,
  private val router: Router,
  private val tagManager: TagManager
) : ViewModel(), ViewPresenter<MyProfileView> {

  /**
   * Set by start and replaced by each successful update, so the next toggle is built from the
   * latest server state.
   */
  private lateinit var customerProfile: CustomerProfile
  override var view: MyProfileView? = view

  override fun start() {
    launch {
      // The result splits into (error, value); an error is shown, but processing continues if a
      // customer also came back.
      val (error, customer) = getCustomerProfileInteractor(Unit)
      error?.let { handleError(it) }
      // If the profile call returns no customer, the coroutine stops and customerProfile stays
      // uninitialized, so the toggle handlers ignore input until it is set.
      customerProfile = customer ?: return@launch
      // These suspend calls run one after another in this coroutine, so the profile is displayed
      // only after both lookups finish.
      getLanguages()
      getCountries()
      view?.displayCustomerProfile(customerProfile)

      // The points program needs only the program for display. Any other program also needs the
      // airline name, fetched by getAirline, and only that branch sends the screen tracking event.
      if (customerProfile.redeemPreferences.selectedProgram == RadissonRewardsPoints.RadissonRewardsPoints) {
        view?.displayRedeemPreferences(
          RedeemPreferencesViewModel(
            selectedProgram = customerProfile.redeemPreferences.selectedProgram
          )
        )
      } else {
        getAirline()
        tagManager.createAndTrack(MyProfileScreenEvent)
      }
    }
  }

  private suspend fun getAirline() {
    // The non-points branch requires airlineProgramCode to be non-null, and the `!!` throws when
    // it is null.
    getAirlineInteractor(customerProfile.redeemPreferences.airlineProgramCode!!).apply {
      // component2 is the value and component1 the error. A missing frequent flyer number is
      // passed as an empty string.
      component2()?.let {
        view?.displayRedeemPreferences(
          RedeemPreferencesViewModel(
            selectedProgram = customerProfile.redeemPreferences.selectedProgram,
            airlineName = it.airlineName,
            passengerNumber = customerProfile.redeemPreferences.frequentFlyerNumber ?: ""
          )
        )
      }
      component1()?.let { handleError(it) }
    }
  }

  private suspend fun getCountries() {
    getCountriesInteractor(Unit).apply {
      // Only a matching code triggers displayCountry. A failed call or an unknown code leaves it
      // uncalled, and component1 is never read here.
      component2()?.find { it.code == customerProfile.countryCode }?.name?.let {
        view?.displayCountry(it)
      }
    }
  }

  private suspend fun getLanguages() {
    getLanguagesInteractor(Unit).apply {
      component2()?.find { it.code == customerProfile.language }?.name?.let {
        view?.displayLanguage(it)
      }
    }
  }

  fun onBackButtonClicked() {
    mainRouter.goToBack()
  }

  fun onB2BCheckedClicked(organizeMeetingsOrEvents: Boolean) {
    // Ignores taps made before start has stored a profile.
    if (!::customerProfile.isInitialized) return
    view?.showLoadingDialog()
    // The update always carries all three flags. For example, ticking meetings sends the stored
    // card and consent values plus organizeMeetingsOrEvents = true.
    updateLoyaltyCustomer(
      UpdateLoyaltyCustomerInput(
        sendPrintedMemberCard = customerProfile.sendPrintedMemberCard,
        marketingEmailsConsent = customerProfile.marketingEmailsConsent,
        organizeMeetingsOrEvents = organizeMeetingsOrEvents
      )
    )
  }

  fun onPrintedMemberCardChecked(sendPrintedMemberCard: Boolean) {
    if (!::customerProfile.isInitialized) return
    view?.showLoadingDialog()
    updateLoyaltyCustomer(
      UpdateLoyaltyCustomerInput(
        sendPrintedMemberCard = sendPrintedMemberCard,
        marketingEmailsConsent = customerProfile.marketingEmailsConsent,
        organizeMeetingsOrEvents = customerProfile.organizeMeetingsOrEvents
      )
    )
  }

  fun onMarketingConsentChecked(marketingEmailsConsent: Boolean) {
    if (!::customerProfile.isInitialized) return
    view?.showLoadingDialog()
    updateLoyaltyCustomer(
      UpdateLoyaltyCustomerInput(
        sendPrintedMemberCard = customerProfile.sendPrintedMemberCard,
        marketingEmailsConsent = marketingEmailsConsent,
        organizeMeetingsOrEvents = customerProfile.organizeMeetingsOrEvents
      )
    )
  }

  fun onCheckBoxTextClicked(typePolicy: TypePolicy) {
    launch {
      getPolicyInteractor(typePolicy).apply {
        // Policy errors skip handleError and always use the generic service alert.
        component1()?.apply { view?.showServiceAlertError(this) }
        component2()?.let {
          router.navigateToPolicyDialog(
            PolicyViewModel(
              code = it.code,
              title = it.title,
              richDescription = it.richDescription
            )
          )
        }
      }
    }
  }

  private fun updateLoyaltyCustomer(updateLoyaltyCustomerInput: UpdateLoyaltyCustomerInput) {
    launch {
      putCustomerProfileInteractor(updateLoyaltyCustomerInput).apply {
        // The dialog is hidden before either branch runs, so it closes on both success and
        // failure.
        view?.hideLoadingDialog()

        component2()?.also {
          // This keeps later toggles from resending values that were current before this update.
          customerProfile = it
          view?.showUpdatedProfile()
        }

        component1()?.let { handleError(it) }
      }
    }
  }

  private fun handleError(error: DomainException) {
    when {
      // Both loyalty problems show the same message. They are checked before the HTTP 500 test, so
      // an error that matches both shows the loyalty message.
      error.isApiProblem(ApiProblem.LOYALTY_MEMBER_NOT_FOUND) -> view?.showLoyaltyError()
      error.isApiProblem(ApiProblem.LOYALTY_INVALID_TOKEN) -> view?.showLoyaltyError()
      error.isHttpCodeInternalServerError() -> view?.showInternalServerError()
      else -> view?.showServiceAlertError(error)
    }
  }

  fun onRequestUpdateProfile() {
    launch {
      requestUpdateProfile(Unit).apply {
        // A successful request shows its own confirmation, and errors go straight to the service
        // alert rather than handleError.
        component2()?.apply { view?.showRequestUpdatedProfile() }
        component1()?.apply { view?.showServiceAlertError(this) }
      }
    }
  }
}
