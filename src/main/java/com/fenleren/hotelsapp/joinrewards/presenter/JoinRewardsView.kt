/*
 * The contract extends AlertView and LoadingView, so implementers must also provide alert and
 * loading behaviour. The getters for focus ID, country, state and language are nullable, so those
 * may be unset. The text and check-box getters are declared non-null.
 */
package com.fenleren.hotelsapp.joinrewards.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.State

/**
 * Screen contract for loyalty enrollment: form values are read from these getters, and errors,
 * lists and loading are pushed back through these methods.
 */
interface JoinRewardsView : AlertView, LoadingView {
    fun getRequestFocusIDName(): String?
    fun getEmail(): String
    fun getPassword(): String
    fun getRepeatPassword(): String
    fun getPrivacyPolicyCheckBox(): Boolean
    fun getTermsAndConditionsCheckBox(): Boolean
    fun getMarketingEmailsConsentCheckBox(): Boolean
    fun getPhysicalMemberCardConsentCheckBox(): Boolean
    fun getCountry(): Country?
    fun getState(): State?
    fun getLanguage(): LoyaltyLanguage?

    fun isStateEnabled(): Boolean
    fun displayCountries(countries: List<Country>)
    fun displayStateList(states: List<State>)
    fun displayLanguages(languages: List<LoyaltyLanguage>)

    fun moveToFirstName()
    fun moveToLastName()
    /**
     * Each show...Error method takes moveToElement, which decides whether showing the error also
     * moves to that field. The hide methods take no such flag.
     */
    fun showMissingPasswordError(moveToElement: Boolean)
    fun showMissingRepeatPasswordError(moveToElement: Boolean)
    fun showInvalidPasswordError(moveToElement: Boolean)
    fun showInvalidRepeatPasswordError(moveToElement: Boolean)
    fun showNotMatchPasswordError(moveToElement: Boolean)
    fun showMissingTermsAndConditionsCheckBoxError(moveToElement: Boolean)
    fun showMissingprivacyPolicyCheckBoxError(moveToElement: Boolean)
    fun showMissingStateError(moveToElement: Boolean)
    fun showMissingLanguageError(moveToElement: Boolean)
    fun showMissingCountryError(moveToElement: Boolean)

    fun hidePasswordError()
    fun hideRepeatPasswordError()
    fun hideTermsAndConditionsCheckBoxError()
    fun hidePolicyCheckBoxError()
    fun hideCountryError()
    fun hideStateError()
    fun hideLanguageError()
    /**
     * It sits with the hide calls but acts on the keyboard rather than on a field error.
     */
    fun hideKeyboardScreen()
    fun showBlockedDomainError()
    fun showLogged()
}
