/*
 * Presents the rewards enrollment form and handles its input, validation and submission. start
 * loads languages and countries into the view, and getCountryStates fills the state list for a
 * chosen country. Each check reads the field values from the nullable view at the moment it runs;
 * the presenter keeps no copy of them. A submit first refreshes every field error, then checks the
 * e-mail domain, and only then calls enroll. Each validation failure and each form outcome is sent
 * to the tag manager as a form event.
 */
package com.fenleren.hotelsapp.joinrewards.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.pinCountries
import com.fenleren.hotelsapp.common.interactor.GetCountriesInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.validator.passwordValidator
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.joinrewards.domain.JoinRewardsService
import com.fenleren.hotelsapp.joinrewards.interactor.EnrollWithPasswordInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetDomainStatusInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetLanguagesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel

class JoinRewardsPresenter(
    override var view: JoinRewardsView?,
    private val getDomainStatusInteractor: GetDomainStatusInteractor,
    private val enrollWithPasswordInteractor: EnrollWithPasswordInteractor,
    private val countriesInteractor: GetCountriesInteractor,
    private val languagesInteractor: GetLanguagesInteractor,
    private val getPolicyInteractor: GetPolicyInteractor,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val service: JoinRewardsService,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<JoinRewardsView> {

    companion object {
        /**
         * Sent as form_name with every form error event and used as the form name in the data
         * layer that addFormDataLayer adds.
         */
        private const val dataLayerFormNameJoin = "rewards_join_b2c_form"
    }

    /**
     * Languages and then countries are loaded one after the other in the same coroutine, so the
     * loading dialog stays up until both have finished. A failed load is handled inside its fold,
     * so the dialog is still hidden afterwards.
     */
    override fun start() {
        launch {
            view?.showLoadingDialog()
            getLanguages()
            getCountries()

            tagManager.addScreenDataLayer(ScreenName.SCREENSIGNUP.title, ScreenCategory.CATEGORYREWARDS.title)
            tagManager.trackView(ScreenName.SCREENSIGNUP.title)

            view?.hideLoadingDialog()
        }
    }

    private suspend fun getCountries() = this.countriesInteractor(Unit).fold({
        // The error is nullable here, so a null failure shows no alert.
        it?.let { view?.showServiceAlertError(it) }
    }) {
        view?.displayCountries(it.pinCountries())
    }

    private suspend fun getLanguages() = this.languagesInteractor(Unit).fold({
        it?.let { view?.showServiceAlertError(it) }
    }) {
        // Languages are sorted by name before the view receives them.
        view?.displayLanguages(it.sortedBy { language -> language.name })
    }

    /**
     * Runs when a country is picked. The states come back sorted by name, and the loading dialog
     * is hidden after either result.
     */
    fun getCountryStates(country: Country) {
        launch {
            view?.showLoadingDialog()
            service.getStatesByCountryCode(country.code).fold({
                view?.showServiceAlertError(it)
            }, {
                val sortedStates = it.sortedBy { state -> state.name }
                view?.displayStateList(sortedStates)
            })
            view?.hideLoadingDialog()
        }
    }

    fun onRepeatPasswordFocusChanged() {
        // Focus changes pass false for moveToElement, unlike a submit, which passes true.
        validateIfRepeatPasswordFilledOrInvalid(false)
    }

    fun onFirstPasswordFocusChanged() {
        validateIfPasswordFilledOrInvalid(false)
    }

    /**
     * Shows the missing error when the password is blank and otherwise checks its format. The
     * match check runs only once the repeat field has text, so the first field alone never raises
     * a mismatch.
     */
    private fun validateIfPasswordFilledOrInvalid(moveToElement: Boolean = false) {
        if (!isPasswordFilled()) {
            view?.showMissingPasswordError(moveToElement)
        } else {
            validateIfPasswordFormatterIsValid(view?.getPassword())
        }
        if (isRepeatPasswordFilled()) {
            validatePasswordsEquals(moveToElement)
        }
    }

    /**
     * Unlike the first-password check, this one runs the match check every time.
     * validatePasswordsEquals stays silent while either field is empty.
     */
    private fun validateIfRepeatPasswordFilledOrInvalid(moveToElement: Boolean = false) {
        if (!isRepeatPasswordFilled()) {
            view?.showMissingRepeatPasswordError(moveToElement)
            trackFormErrorDataLayer("repeat_password")
        } else {
            validatePasswordRepeatFormatterIsValid(view?.getRepeatPassword())
        }
        validatePasswordsEquals(moveToElement)
    }

    private fun validateIfPasswordFormatterIsValid(password: String?, moveToElement: Boolean = false) {
        if (!password.isNullOrEmpty()) {
            if (!passwordValidator.isValid(password)) {
                view?.showInvalidPasswordError(moveToElement)
                trackFormErrorDataLayer("repeat_password")
            } else {
                view?.hideRepeatPasswordError()
            }
        }
    }

    private fun validatePasswordRepeatFormatterIsValid(password: String?, moveToElement: Boolean = false) {
        if (!password.isNullOrEmpty()) {
            if (!passwordValidator.isValid(password)) {
                view?.showInvalidRepeatPasswordError(moveToElement)
            } else {
                view?.hideRepeatPasswordError()
            }
        }
    }

    /**
     * Returns true only when both values are non-empty and equal. A null view or an empty field
     * returns false without showing anything. For example, "abc" and "abd" show the mismatch
     * error, track it and return false.
     */
    private fun validatePasswordsEquals(moveToElement: Boolean = false): Boolean {
        view?.apply {
            val password = getPassword()
            val repeatPassword = getRepeatPassword()
            if (!password.isNullOrEmpty() && !repeatPassword.isNullOrEmpty()) {
                if (password != repeatPassword) {
                    showNotMatchPasswordError(moveToElement)
                    trackFormErrorDataLayer("repeat_password")
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Errors are refreshed with moveToElement true before the form is checked, so an invalid
     * submit still shows every error. The early return hides the dialog because no later branch
     * runs.
     */
    fun onJoinRewardsButtonClicked(enrollInput: EnrollWithPasswordInput) {
        launch {
            view?.showLoadingDialog()
            updateFormValidationErrors(true)
            view?.hideKeyboardScreen()

            if (!isFormValid()) {
                view?.hideLoadingDialog()
                return@launch
            }

            view?.let { joinView ->
                val domain = joinView.getEmail().substring(joinView.getEmail().indexOf("@") + 1)
                // Only one of error and isBlockedDomain is expected to be set. A blocked domain
                // shows its own error and never enrolls. When both are null, nothing is shown and
                // the loading dialog stays up, since no branch here hides it.
                val (error, isBlockedDomain) = getDomainStatusInteractor(domain)
                isBlockedDomain?.let {
                    if (it) {
                        view?.hideLoadingDialog()
                        view?.showBlockedDomainError()
                    } else {
                        enroll(joinView, enrollInput)
                    }
                }
                // If both values were set, the blocked-domain or enroll branch would run first and
                // then this alert.
                error?.let {
                    view?.hideLoadingDialog()
                    view?.showServiceAlertError(it)
                }
            }
        }
    }

    /**
     * Reached only from a valid form, so the country that addFormDataLayer unwraps with !! has
     * already been checked. On success, analytics are sent before the logged screen appears. An
     * existing-member error goes to sign-in with the entered e-mail, and any other error shows an
     * alert. The dialog is hidden in every case.
     */
    private suspend fun enroll(view: JoinRewardsView, enrollInput: EnrollWithPasswordInput) {
        view.showLoadingDialog()
        addFormDataLayer()
        val (error, enrolled) = enrollWithPasswordInteractor(enrollInput)
        enrolled?.let {
            addUserInfoAnalytics()
            trackEventFormSubmission()
            view.showLogged()
        }
        error?.let {
            trackFormErrorDataLayer(it.message)
            if (it.isApiProblem(ApiProblem.LOYALTY_MEMBER_EXISTS)) {
                router.navigateToEnrollSignInExist(view.getEmail())
            } else {
                view.showServiceAlertError(it)
            }
        }
        view.hideLoadingDialog()
    }

    private fun isFormValid(): Boolean {
        // && stops at the first false group. Because arePasswordValid calls
        // validatePasswordsEquals, this check can show and track a mismatch error.
        return allMandatoryFieldsAreFilled() && arePasswordValid() && mandatoryCheckBoxAreSelect()
    }

    /**
     * Every field is checked on each call, so errors that have been fixed are hidden again. The
     * state check sends no tracking event.
     */
    fun updateFormValidationErrors(moveToElement: Boolean) {
        if (!isPrivatePolicyCheckBoxChecked()) {
            view?.showMissingprivacyPolicyCheckBoxError(moveToElement)
            trackFormErrorDataLayer("privacy_policy")
        } else {
            view?.hidePolicyCheckBoxError()
        }

        if (!isTermsAndConditionsCheckBoxChecked()) {
            view?.showMissingTermsAndConditionsCheckBoxError(moveToElement)
            trackFormErrorDataLayer("terms_conditions")
        } else {
            view?.hideTermsAndConditionsCheckBoxError()
        }

        // The repeat-password helper runs with moveToElement false. The format check after it then
        // uses the caller's flag.
        validateIfRepeatPasswordFilledOrInvalid()
        if (!isRepeatPasswordValid()) {
            view?.showInvalidRepeatPasswordError(moveToElement)
            trackFormErrorDataLayer("repeat_password")
        } else {
            view?.hideRepeatPasswordError()
        }

        validateIfPasswordFilledOrInvalid(moveToElement)
        if (!isPasswordValid()) {
            view?.showInvalidPasswordError(moveToElement)
            trackFormErrorDataLayer("password")
        } else {
            view?.hidePasswordError()
        }

        if (!isLanguageFilled()) {
            view?.showMissingLanguageError(moveToElement)
            trackFormErrorDataLayer("language")
        } else {
            view?.hideLanguageError()
        }

        if (!isCountryFilled()) {
            view?.showMissingCountryError(moveToElement)
            trackFormErrorDataLayer("country")
        } else {
            view?.hideCountryError()
        }
        if (!isStateFilled()) {
            view?.showMissingStateError(moveToElement)
        } else {
            view?.hideStateError()
        }
    }

    private fun allMandatoryFieldsAreFilled() : Boolean {
        // The state counts as filled when its picker is disabled; see isStateFilled.
        return isCountryFilled() && isStateFilled()
            && isLanguageFilled()
            && isPasswordFilled()
            && isRepeatPasswordFilled()
    }

    private fun mandatoryCheckBoxAreSelect() : Boolean {
        return isPrivatePolicyCheckBoxChecked() && isTermsAndConditionsCheckBoxChecked()
    }

    private fun isPasswordValid(): Boolean {
        // getPassword is unwrapped with !! only after isPasswordFilled has returned true.
        return isPasswordFilled() && passwordValidator.isValid(view?.getPassword()!!)
    }

    private fun isRepeatPasswordValid(): Boolean {
        return isRepeatPasswordFilled() && passwordValidator.isValid(view?.getRepeatPassword()!!)
    }

    /**
     * The repeat password gets no separate format check here: once it equals a password that
     * passes the validator, it passes too.
     */
    private fun arePasswordValid(): Boolean {
        return isPasswordFilled()
                && isRepeatPasswordFilled()
                && validatePasswordsEquals()
                && passwordValidator.isValid(view?.getPassword()!!)
    }

    private fun isCountryFilled(): Boolean {
        return view?.getCountry() != null
    }

    private fun isStateFilled(): Boolean {
        // A disabled state picker counts as filled, and a null view counts as not filled. For
        // example, an enabled picker with no state chosen gives false.
        return view?.let { !it.isStateEnabled() || it.getState() != null } ?: false
    }

    private fun isLanguageFilled(): Boolean {
        return view?.getLanguage() != null
    }

    private fun isPasswordFilled(): Boolean {
        // Whitespace-only text counts as empty here. validatePasswordsEquals uses isNullOrEmpty
        // instead, so it treats "  " as filled.
        return !view?.getPassword().isNullOrBlank()
    }

    private fun isRepeatPasswordFilled(): Boolean {
        return !view?.getRepeatPassword().isNullOrBlank()
    }

    /**
     * Through !!, a null view or a null checkbox value throws a NullPointerException instead of
     * returning false.
     */
    private fun isPrivatePolicyCheckBoxChecked(): Boolean = view?.getPrivacyPolicyCheckBox()!!

    private fun isTermsAndConditionsCheckBoxChecked(): Boolean = view?.getTermsAndConditionsCheckBox()!!

    fun onLoggedAcceptClicked() {
        router.goToProfile()
    }

    /**
     * On a result, opens the policy dialog with the policy's code, title and rich description.
     */
    fun onCheckBoxTextClicked(typePolicy: TypePolicy) {
        launch {
            getPolicyInteractor(typePolicy).right().map {
                router.navigateToPolicyDialog(PolicyViewModel(it.code, it.title, it.richDescription))
            }
        }
    }

    fun onBackFromEnrollLogged() {
        router.goToProfile()
    }


    /**
     * Lets the view report an error for the field id it passes in, with the same event format as
     * the presenter's own checks.
     */
    fun trackValidationError(id: String){
        trackFormErrorDataLayer(id)
    }

    private fun trackEventFormSubmission() {
        tagManager.trackEvent(TealiumEventsTitle.FORM_SUBMISSION.title)
        tagManager.removeFormDataLayer()
    }

    /**
     * A null message is sent as an empty value. The form data layer is removed after each error
     * event, so the next event starts without it.
     */
    private fun trackFormErrorDataLayer(message: String?) {
        val map = HashMap<String, String>()
        map["form_error_value"] = message ?: ""
        map["form_name"] = dataLayerFormNameJoin
        tagManager.trackEvent(TealiumEventsTitle.FORM_ERROR.title, map)
        tagManager.removeFormDataLayer()
    }

    //region Analytics

    private fun addFormDataLayer() {
        // Only the form name and the country code are set; the other positions are null.
        tagManager.addFormDataLayer(
                FormAnalyticsEntity(
                        dataLayerFormNameJoin,
                        null,
                        null,
                        view?.getCountry()?.code!!,
                        null,
                        null
                )
        )
    }

    /**
     * The field id from getRequestFocusIDName, or "" when there is no view, is recorded in the
     * abandonment event. The data layer is removed right after the event.
     */
    fun onBackPressed() {
        val requestFocusIDName = view?.let {
            it.getRequestFocusIDName()
        } ?: ""
        val entity = FormAnalyticsEntity(null, null, null, null, requestFocusIDName, null)
        tagManager.addFormDataLayer(entity)
        tagManager.trackEvent(TealiumEventsTitle.FORM_ABANDONMENT.title)
        tagManager.removeFormDataLayer()
    }

    //endregion


    private suspend fun addUserInfoAnalytics() =
            getUserInformationInteractor(Unit).right().map {
                // User information is added before the enrollment event so that the event carries
                // it. The user-info data layer is then removed.
                tagManager.addEventData(UserInformationEventData(it))
                tagManager.trackEventWithGenericKeys(TealiumEventsTitle.ENROLLMENT_SUCCESSFUL.title)
                tagManager.removeUserInfoLoggedDataLayer()
            }
}
