/*
 * Contract a form screen fulfils for its presenter: it reports the typed fields and the focused
 * field name, shows or hides one error per validation rule, and inherits loading and alert display
 * from LoadingView and AlertView.
 */
package com.fenleren.hotelsapp.profile.activateaccount.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView

interface ActivateAccountView : LoadingView, AlertView {
    fun showMissingFirstNameError(moveToElement: Boolean)
    fun showMissingLastNameError(moveToElement: Boolean)
    fun showMissingEmailError(moveToElement: Boolean)
    fun showInvalidEmailError(moveToElement: Boolean)
    /**
     * The two checkbox errors are the only ones with a matching hide call, and they, like the
     * invalid-password and mismatch errors, take no moveToElement flag.
     */
    fun hideTermsAndConditionsCheckBoxError()
    fun showTermsAndConditionsError()
    fun hidePolicyCheckBoxError()
    fun showPrivacyPolicyError()
    fun showMissingPasswordError(moveToElement: Boolean)
    fun showInvalidPasswordError()
    fun showMissingRepeatPasswordError(moveToElement: Boolean)
    fun showMissingRTMNumberError(moveToElement: Boolean)
    fun showPasswordsNotMatchingError()
    /**
     * Getters give the field text, empty when nothing was typed; the focused field name is null
     * when nothing has focus.
     */
    fun getEmail(): String
    fun getFirstName(): String
    fun getLastName(): String
    fun getRTMNumber(): String
    fun getPassword(): String
    fun getRepeatPassword(): String
    fun getRequestFocusIDName(): String?
}
