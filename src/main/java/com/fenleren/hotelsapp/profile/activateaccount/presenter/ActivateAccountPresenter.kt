/*
 * Drives the activate-account form. It reads field values from the view, validates them, submits
 * them through ActivateAccountInteractor, and then either routes onward or shows an error. The
 * only state it keeps is the two checkbox flags. The checkbox callbacks set them and
 * isInputDataValid reads them, so both boxes must be reported checked before a submit can pass.
 * Most form steps also write analytics through tagManager: they add a form data layer, track an
 * event and then remove the layer.
 */
package com.fenleren.hotelsapp.profile.activateaccount.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.validator.emailValidator
import com.fenleren.hotelsapp.common.validator.passwordValidator
import com.fenleren.hotelsapp.domain.ActivateAccountInput
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.profile.activateaccount.interactor.ActivateAccountInteractor

class ActivateAccountPresenter constructor(
    override var view: ActivateAccountView?,
    private val getPolicyInteractor: GetPolicyInteractor,
    private val activateAccountInteractor: ActivateAccountInteractor,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<ActivateAccountView> {

    /**
     * Both flags start false, so validation reports both checkbox errors until the matching
     * callbacks pass true.
     */
    private var isTermsAndConditionsChecked = false
    private var isPrivacyPolicyChecked = false

    /**
     * The screen data layer is added first, and the view is then tracked under the same
     * SCREENACTIVATE title.
     */
    override fun start() {
        tagManager.addScreenDataLayer(
            screenName = ScreenName.SCREENACTIVATE.title,
            screenCategory = ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(ScreenName.SCREENACTIVATE.title)
    }

    fun onContinueButtonClicked() {
        // The interactor is a suspend function, so the whole submit runs inside this coroutine.
        launch {
            // Validation runs before the loading dialog appears, so an invalid form never shows
            // the dialog or calls the repository.
            if (!isInputDataValid()) return@launch

            // If the view has been cleared, nothing after validation runs.
            view?.let {
                it.showLoadingDialog()
                // The form data layer is added before the request. Both the success and the error
                // tracking paths remove it afterwards.
                addFormDataLayer()

                // Destructuring the Either gives a non-null exception on failure and a non-null
                // result on success, so only one of the two blocks below runs.
                val (exception, result) = activateAccountInteractor(
                    request = ActivateAccountInput(
                        firstName = it.getFirstName(),
                        lastName = it.getLastName(),
                        rewardsNumber = it.getRTMNumber(),
                        email = it.getEmail(),
                        password = it.getPassword()
                    )
                )

                if (result != null) {
                    trackEventFormSubmission()
                    router.goToBackResult()
                }

                if (exception != null) {
                    trackEventFormError(exception.message)

                    // An already-activated account is sent to the sign-in flow with the email that
                    // was typed, instead of getting an alert.
                    if (exception.isApiProblem(ApiProblem.ACCOUNT_ALREADY_ACTIVATED)) {
                        router.navigateToEnrollSignInExist(it.getEmail())
                    } else {
                        it.showServiceAlertError(exception)
                    }
                }

                // The dialog is hidden on both the success path and the error path.
                it.hideLoadingDialog()
            }
        }
    }

    /**
     * Each check sits in its own when block, so every failing field shows its error in one pass.
     * formTrackError is overwritten by each failure, so only the last failing check is tracked.
     * For example, a blank first name plus unchecked terms tracks "terms_conditions".
     */
    private fun isInputDataValid(): Boolean {
        var isValid = true
        val firstName = view?.getFirstName()
        val lastName = view?.getLastName()
        val rtmNumber = view?.getRTMNumber()
        val email = view?.getEmail()
        val password = view?.getPassword()
        val repeatPassword = view?.getRepeatPassword()
        var formTrackError = ""

        when {
            firstName.isNullOrBlank() -> {
                view?.showMissingFirstNameError(false)
                isValid = false
                formTrackError = "name"
            }
        }

        when {
            lastName.isNullOrBlank() -> {
                view?.showMissingLastNameError(false)
                isValid = false
                formTrackError = "last_name"
            }
        }

        when {
            rtmNumber.isNullOrBlank() -> {
                view?.showMissingRTMNumberError(false)
                isValid = false
                formTrackError = "rewards_number"
            }
        }

        when {
            email.isNullOrBlank() -> {
                view?.showMissingEmailError(false)
                isValid = false
                formTrackError = "email"
            }
            // This branch is reached only when the email is not blank.
            !emailValidator.isValid(email) -> {
                view?.showInvalidEmailError(false)
                isValid = false
                formTrackError = "email"
            }
        }

        when {
            password.isNullOrBlank() -> {
                formTrackError = "password"
                view?.showMissingPasswordError(false)
                isValid = false
            }
            !passwordValidator.isValid(password) -> {
                formTrackError = "password"
                view?.showInvalidPasswordError()
                isValid = false
            }
            // The mismatch check runs only for a password that is present and valid. With a valid
            // password and a blank repeat, this branch fires, and so does the blank-repeat check
            // below, so both errors show.
            password != repeatPassword -> {
                formTrackError = "repeat_password"
                view?.showPasswordsNotMatchingError()
                isValid = false
            }
        }

        when {
            repeatPassword.isNullOrBlank() -> {
                formTrackError = "repeat_password"
                view?.showMissingRepeatPasswordError(false)
                isValid = false
            }
        }

        if (!isPrivacyPolicyChecked) {
            formTrackError = "privacy_policy"
            view?.showPrivacyPolicyError()
            isValid = false
        }

        if (!isTermsAndConditionsChecked) {
            formTrackError = "terms_conditions"
            view?.showTermsAndConditionsError()
            isValid = false
        }

        // At most one form-error event is sent per validation, and only when some check failed.
        if (formTrackError.isNotEmpty()) trackFormErrorDataLayer(formTrackError)

        return isValid
    }

    /**
     * Ticking or unticking the box clears or shows its error right away, without waiting for a
     * submit.
     */
    fun onTermsAndConditionsChecked(isChecked: Boolean) {
        isTermsAndConditionsChecked = isChecked

        if (isChecked)
            view?.hideTermsAndConditionsCheckBoxError()
        else
            view?.showTermsAndConditionsError()
    }

    fun onPrivacyPolicyChecked(isChecked: Boolean) {
        isPrivacyPolicyChecked = isChecked

        if (isChecked)
            view?.hidePolicyCheckBoxError()
        else
            view?.showPrivacyPolicyError()
    }

    /**
     * Only a successful policy lookup opens the policy dialog. A failure is dropped, and nothing
     * is shown.
     */
    fun onCheckBoxTextClicked(typePolicy: TypePolicy) {
        launch {
            getPolicyInteractor.invoke(typePolicy).right().map { policy ->
                router.navigateToPolicyDialog(
                    PolicyViewModel(
                        code = policy.code,
                        title = policy.title,
                        richDescription = policy.richDescription
                    )
                )
            }
        }
    }

    private fun trackEventFormSubmission() {
        tagManager.trackEvent(TealiumEventsTitle.FORM_SUBMISSION.title)
        tagManager.removeFormDataLayer()
    }

    /**
     * A null exception message is sent as an empty error value.
     */
    private fun trackEventFormError(error: String?) {
        val mapForm = hashMapOf(
            "form_name" to "rewards_activate_account_form",
            "form_error_value" to (error ?: "")
        )
        tagManager.trackEvent(TealiumEventsTitle.FORM_ERROR.title, mapForm)
        tagManager.removeFormDataLayer()
    }

    private fun addFormDataLayer() {
        tagManager.addFormDataLayer(
            FormAnalyticsEntity(
                name = "rewards_activate_account_form"
            )
        )
    }

    /**
     * The error field is attached to the form layer before the FORM_ERROR event is tracked, and
     * the layer is removed afterwards.
     */
    private fun trackFormErrorDataLayer(errorField: String) {
        tagManager.addFormDataLayer(
            FormAnalyticsEntity(
                name = "rewards_activate_account_form",
                errorValue = errorField
            )
        )
        tagManager.trackEvent(TealiumEventsTitle.FORM_ERROR.title)
        tagManager.removeFormDataLayer()
    }

    fun onBackPressed() {
        // The abandonment field is the view's focused ID name, or an empty string if the view is
        // null or returns null.
        val formData = view?.getRequestFocusIDName() ?: ""
        tagManager.addFormDataLayer(
            FormAnalyticsEntity(
                name = "rewards_activate_account_form",
                abandonmentField = formData
            )
        )
        tagManager.trackEvent(TealiumEventsTitle.FORM_ABANDONMENT.title)
        tagManager.removeFormDataLayer()
    }
}
