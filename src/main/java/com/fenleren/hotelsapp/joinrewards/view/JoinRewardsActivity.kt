/*
 * Shows a loyalty-programme enrollment form and acts as the view a JoinRewardsPresenter drives.
 * The user fills in text fields, country, state and language spinners, a password pair and consent
 * checkboxes. Pressing the join button validates and collects these into an
 * EnrollWithPasswordInput for the presenter. The presenter reads values back through the getters,
 * fills the spinners through the display methods, and shows or clears errors through the show/hide
 * methods. A selected country makes the presenter load states, and the state list decides whether
 * the state spinner is shown and whether a state goes into the address.
 */
package com.fenleren.hotelsapp.joinrewards.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import com.fenleren.hotelsapp.common.ENROLL_SIGNIN_RC
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.scroll
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout
import com.fenleren.hotelsapp.common.view.components.SpinnerItem
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.CustomerAddress
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.EnrollAddress
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.joinrewards.presenter.JoinRewardsPresenter
import com.fenleren.hotelsapp.joinrewards.presenter.JoinRewardsView
import kotlinx.android.synthetic.main.activity_join_rewards.*
import kotlinx.android.synthetic.main.item_password_dialog.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
class JoinRewardsActivity : BaseActivity(), JoinRewardsView, View.OnTouchListener {

    /**
     * Koin supplies the presenter as a ViewModel, passing this activity twice as injection
     * parameters.
     */
    val presenter by viewModel<JoinRewardsPresenter> { parametersOf(this, this) }
    /**
     * Lazy because the synthetic view lookups only work after setContentView; the first access
     * happens in initViews, once the layout exists.
     */
    private val validatedFields by lazy {
        listOf<CustomTextInputLayout>(
            rwName,
            rwLastname,
            rwEmail,
            rwAddress1,
            rwCity,
            rwPostalCode,
        )
    }

    /**
     * Callers put getPreparedExtras into the launching intent; initViews reads the same key to
     * choose the join button's label.
     */
    companion object {
        const val JOIN_AND_APPLY_BUTTON = "join_and_apply_button"
        fun getPreparedExtras(joinAndApply: Boolean) : Bundle {
            val bundle = Bundle()
            bundle.putBoolean(JOIN_AND_APPLY_BUTTON, joinAndApply)
            return bundle
        }
    }

    /**
     * The layout is inflated and the views wired before the presenter is bound, so listeners and
     * views already exist when the presenter starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_rewards)
        initViews()
        bindWithPresenter(presenter)
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViews() {
        // Marks each required field by appending an asterisk to its current hint, e.g. "City"
        // becomes "City*".
        validatedFields.forEach { it.hint = "${it.hint}*" }
        rwCountriesSpinner.setUp(
            getLabelManager().getLabel(R.string.rwCountryOfResidence),
            getLabelManager().getLabel(R.string.rwCountryOfResidencePlaceholder) + "*",
        )
        rwLanguageSpinner.setUp(
            getLabelManager().getLabel(R.string.rwLanguage),
            getLabelManager().getLabel(R.string.rwLanguagePlaceholder) + "*",
        )
        rwStateSpinner.setUp(
            getLabelManager().getLabel(R.string.rwStateProvince),
            getLabelManager().getLabel(R.string.rwStateProvincePlaceholder) + "*"
        )

        rootForm.setOnTouchListener(this)
        initToolbar(getLabelManager().getLabel(R.string.appRewardsJoinRadissonRewards))
        // With no extras or no such key, the plain join label is used.
        val joinAndApply = intent?.extras?.getBoolean(JOIN_AND_APPLY_BUTTON) ?: false
        onJoinRewardsButton.setText(
            getLabelManager().getLabel(
                if (joinAndApply) R.string.rwFNBOJoinAndContinue
                else R.string.rwJoinNowRadissonRewards
            )
        )
        onJoinRewardsButton.setOnClickListener {
            // The input is null when any field fails to read, so the presenter is only called with
            // a complete form.
            getEnrollWithPasswordInput()?.let(presenter::onJoinRewardsButtonClicked)
        }
        repeatPasswordEditText.setImeAction("", 6)
        // Returning true consumes the editor action after hiding the keyboard.
        repeatPasswordEditText.setOnEditorActionListener { _, _, _ ->
            hideKeyboard(repeatPasswordEditText)
            true
        }

        // The presenter is notified only when focus leaves the field; gaining focus does nothing.
        rwFirstPassword.onChangeFocusListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFirstPasswordFocusChanged()
            } else {
                Unit
            }
        }
        repeatPasswordEditText.onChangeFocusListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onRepeatPasswordFocusChanged()
            } else {
                Unit
            }
        }
        infoPassWordTextView.setOnClickListenerCustom { displayPopupWindow(it) }
        termsAndConditionsTextView.text = getLabelManager().getLabel(R.string.rwAgreeTermsAndConditions, getLabelManager().getLabel(R.string.rwTermsAndConditions))
        privacyPolicyTextView.text = getLabelManager().getLabel(R.string.rwAgreePrivacyPolicy, getLabelManager().getLabel(R.string.rwPrivacyPolicy))
        // The commercial-offers sentence embeds the privacy-policy label as its link word, not a
        // separate label.
        commercialOffersTextView.text = getLabelManager().getLabel(R.string.rwAgreeReceiveCommunications, getLabelManager().getLabel(R.string.rwPrivacyPolicy))

        // With accessibility on, separate visible link views are used instead of clickable spans
        // inside one sentence.
        if (isAccessibilityEnabled()) initTermsAndConditionsForAccessibility() else initTermsAndConditions()

        memberCardTextView.setOnClickListenerCustom {
            memberCardCheckBox.isChecked = !memberCardCheckBox.isChecked
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initTermsAndConditions() {
        termsAndConditionsTextView.setSpannableStyle(
            listOf(
                SpanAttr(
                    termsAndConditionsTextView.text.split(getLabelManager().getLabel(R.string.rwTermsAndConditions))[0],
                    clickable = clickableSpan {
                        termsAndConditionsCheckBox.isChecked = !termsAndConditionsCheckBox.isChecked
                    },
                    color = R.color.black,
                ),
                SpanAttr(
                    getLabelManager().getLabel(R.string.rwTermsAndConditions),
                    clickable = clickableSpan {
                        presenter.onCheckBoxTextClicked(TypePolicy.REWARDS_TERMS_CONDITIONS)
                    },
                ),
            )
        )

        privacyPolicyTextView.setSpannableStyle(
            listOf(
                SpanAttr(
                    privacyPolicyTextView.text.split(getLabelManager().getLabel(R.string.rwPrivacyPolicy))[0],
                    clickable = clickableSpan {
                        privacyPolicyCheckBox.isChecked = !privacyPolicyCheckBox.isChecked
                    },
                    color = R.color.black,
                ),
                SpanAttr(
                    getLabelManager().getLabel(R.string.rwPrivacyPolicy),
                    clickable = clickableSpan {
                        presenter.onCheckBoxTextClicked(TypePolicy.PRIVACY_POLICY)
                    },
                ),
            )
        )

        // This link also opens the privacy policy, as the sentence links to that label.
        commercialOffersTextView.setSpannableStyle(
            listOf(
                SpanAttr(
                    commercialOffersTextView.text.split(getLabelManager().getLabel(R.string.rwPrivacyPolicy))[0],
                    clickable = clickableSpan {
                        commercialOffersCheckBox.isChecked = !commercialOffersCheckBox.isChecked
                    },
                    color = R.color.black,
                ),
                SpanAttr(
                    getLabelManager().getLabel(R.string.rwPrivacyPolicy),
                    clickable = clickableSpan {
                        presenter.onCheckBoxTextClicked(TypePolicy.PRIVACY_POLICY)
                    },
                ),
            )
        )
    }

    private fun initTermsAndConditionsForAccessibility() {
        // Tapping the sentence toggles its checkbox, while a separate view handles opening the
        // policy.
        termsAndConditionsTextView.setOnClickListener { termsAndConditionsCheckBox.isChecked = !termsAndConditionsCheckBox.isChecked }
        accesibilityTermsAndConditionsTextView.visibility = View.VISIBLE
        accesibilityTermsAndConditionsTextView.setOnClickListener {
            presenter.onCheckBoxTextClicked(TypePolicy.REWARDS_TERMS_CONDITIONS)
        }
        privacyPolicyTextView.setOnClickListener { privacyPolicyCheckBox.isChecked = !privacyPolicyCheckBox.isChecked }
        accesibilityPrivacyPolicyTextView.visibility = View.VISIBLE
        accesibilityPrivacyPolicyTextView.setOnClickListener {
            presenter.onCheckBoxTextClicked(TypePolicy.PRIVACY_POLICY)
        }
        commercialOffersTextView.setOnClickListener { commercialOffersCheckBox.isChecked = !commercialOffersCheckBox.isChecked }
        accesibilityCommercialOffersTextView.visibility = View.VISIBLE
        accesibilityCommercialOffersTextView.setOnClickListener {
            presenter.onCheckBoxTextClicked(TypePolicy.PRIVACY_POLICY)
        }
    }

    /**
     * Wraps a lambda in a ClickableSpanNotUnderline so each span above can run its own action.
     */
    private fun clickableSpan(spanClicked: () -> Unit) = object :
        ClickableSpanNotUnderline() {
        override fun onClick(widget: View) {
            spanClicked()
        }
    }

    /**
     * The presenter reads the form back through these getters when it validates.
     */
    override fun getTermsAndConditionsCheckBox() = termsAndConditionsCheckBox.isChecked
    override fun getPrivacyPolicyCheckBox() = privacyPolicyCheckBox.isChecked
    override fun getMarketingEmailsConsentCheckBox() = commercialOffersCheckBox.isChecked
    override fun getPhysicalMemberCardConsentCheckBox() = memberCardCheckBox.isChecked
    override fun getEmail() = rwEmailText.text.toString()
    /**
     * Null when nothing is selected; otherwise the spinner item's id and name become a Country.
     */
    override fun getCountry() = rwCountriesSpinner.getCurrentItem()?.let { Country(it.id, it.name) }
    override fun getState() = rwStateSpinner.getCurrentItem()?.let { State(it.id, it.name) }
    /**
     * Tied to displayStateList: an empty state list hides the spinner and makes this false.
     */
    override fun isStateEnabled() = rwStateSpinner.visibility == View.VISIBLE
    override fun getLanguage() = rwLanguageSpinner.getCurrentItem()?.let { LoyaltyLanguage(it.id, it.name) }
    override fun getPassword() = rwFirstPassword.getText()
    override fun getRepeatPassword() = repeatPasswordEditText.getText()
    @RequiresApi(Build.VERSION_CODES.M)
    override fun showMissingTermsAndConditionsCheckBoxError(moveToElement: Boolean) {
        termsAndConditionsErrorTextView.visibility = View.VISIBLE
        // The mandatory-field message is shown upper-cased, as in every error below.
        termsAndConditionsErrorTextView.text = getLabelManager().getLabel(R.string.coThisFieldIsMandatory).toUpperCase()
        // Scrolling only when asked lets the presenter move to one error while still marking
        // others.
        if(moveToElement) wrapperScrollView.scroll(termsAndConditionsErrorTextView)
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun showMissingprivacyPolicyCheckBoxError(moveToElement: Boolean) {
        privacyPolicyErrorTextView.visibility = View.VISIBLE
        privacyPolicyErrorTextView.text = getLabelManager().getLabel(R.string.coThisFieldIsMandatory).toUpperCase()
        if(moveToElement) wrapperScrollView.scroll(privacyPolicyErrorTextView)
    }

    override fun showMissingCountryError(moveToElement: Boolean) {
        // Spinner errors use the spinner's own error state instead of a text message.
        rwCountriesSpinner.setValidationError()
        if(moveToElement) wrapperScrollView.scroll(rwCountriesSpinner)
    }

    override fun showMissingStateError(moveToElement: Boolean) {
        rwStateSpinner.setValidationError()
        if(moveToElement) wrapperScrollView.scroll(rwStateSpinner)
    }

    override fun showMissingLanguageError(moveToElement: Boolean) {
        rwLanguageSpinner.setValidationError()
        if(moveToElement) wrapperScrollView.scroll(rwLanguageSpinner)
    }

    override fun showMissingPasswordError(moveToElement: Boolean) {
        // The same password field takes different messages from this, showInvalidPasswordError and
        // hidePasswordError.
        rwFirstPassword.setError(getLabelManager().getLabel(R.string.coThisFieldIsMandatory).toUpperCase())
        if(moveToElement) wrapperScrollView.scroll(rwFirstPassword)
    }

    override fun showMissingRepeatPasswordError(moveToElement: Boolean) {
        repeatPasswordEditText.setError(getLabelManager().getLabel(R.string.coThisFieldIsMandatory).toUpperCase())
        if(moveToElement) wrapperScrollView.scroll(repeatPasswordEditText)
    }

    override fun showInvalidPasswordError(moveToElement: Boolean) {
        rwFirstPassword.setError(getLabelManager().getLabel(R.string.rwPasswordMustBe).toUpperCase())
        if(moveToElement) wrapperScrollView.scroll(rwFirstPassword)
    }

    override fun showInvalidRepeatPasswordError(moveToElement: Boolean) {
        repeatPasswordEditText.setError(getLabelManager().getLabel(R.string.rwPasswordMustBe).toUpperCase())
        if(moveToElement) wrapperScrollView.scroll(repeatPasswordEditText)
    }

    override fun showNotMatchPasswordError(moveToElement: Boolean) {
        // A mismatch is reported on the repeat field, not the first one.
        repeatPasswordEditText.setError(getLabelManager().getLabel(R.string.rwPasswordRepeatMustMatch).toUpperCase())
        if(moveToElement) wrapperScrollView.scroll(repeatPasswordEditText)
    }

    override fun moveToFirstName() = wrapperScrollView.scroll(rwName)

    override fun moveToLastName() = wrapperScrollView.scroll(rwLastname)

    override fun hideTermsAndConditionsCheckBoxError() {
        // GONE rather than INVISIBLE, so the hidden error row takes no space.
        termsAndConditionsErrorTextView.visibility = View.GONE
    }

    override fun hidePolicyCheckBoxError() {
        privacyPolicyErrorTextView.visibility = View.GONE
    }

    override fun hideCountryError() = rwCountriesSpinner.hideError()

    override fun hideStateError() = rwStateSpinner.hideError()

    override fun hideLanguageError() = rwLanguageSpinner.hideError()

    override fun hidePasswordError() = rwFirstPassword.clearError()

    override fun hideRepeatPasswordError() = repeatPasswordEditText.clearError()

    override fun displayCountries(countries: List<Country>) {
        // Items keep the country code as id, which getInputFields later sends as the country code.
        rwCountriesSpinner.items = countries.map { SpinnerItem(it.code, it.name) }
        // Each new selection asks the presenter for that country's states; a null selection is
        // ignored.
        rwCountriesSpinner.onItemSelected = { item -> item?.let { presenter.getCountryStates(it.toCountry()) } }
    }

    override fun displayLanguages(languages: List<LoyaltyLanguage>) {
        rwLanguageSpinner.items = languages.map { SpinnerItem(it.code, it.name) }
        // Preselects the language whose code is "en" if the list has one; otherwise no language is
        // preselected.
        languages.firstOrNull { it.code == "en" }?.let {
            rwLanguageSpinner.setCurrentItem(SpinnerItem(it.code, it.name))
        }
    }

    override fun displayStateList(states: List<State>) {
        rwStateSpinner.items = states.map { SpinnerItem(it.code, it.name) }
        // An empty list hides the spinner, which also leaves the state out of the address in
        // getInputFields.
        rwStateSpinner.visibility = if (states.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun hideKeyboardScreen() = hideKeyboard()

    override fun showBlockedDomainError() {
        // The blocked-domain dialog has only a body and is styled as an error.
        val body = DialogBody(
            body = getLabelManager().getLabel(R.string.chEmailDomainIsBlocked)
        )
        CustomDialogView(
            context = this,
            dialogBody = body,
            isError = true,
        ).show()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLogged() {
        // The accept button text is a fixed "OK", not taken from the label manager.
        val body = DialogBody(
            title = getLabelManager().getLabel(R.string.appGeneralCongratulations),
            body = getLabelManager().getLabel(R.string.appGeneralYourAccountWasCreatedSuccessfully),
            acceptButton = "OK",
            icon = R.drawable.ic_check
        )
        // Closing the success dialog through its accept button hands control back to the
        // presenter.
        CustomDialogView(
            context = this,
            dialogBody = body,
            acceptButtonClicked = { onLoggedClicked() },
            isError = false
        ).show()
    }

    private fun onLoggedClicked() {
        presenter.onLoggedAcceptClicked()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun displayPopupWindow(anchorView: View) {
        val popup = PopupWindow(this)
        val layout = LayoutInflater.from(this).inflate(R.layout.item_password_dialog, null)
        layout.bodyDetailTextView.text = getLabelManager().getLabel(R.string.cdPasswordMustBe)
        popup.contentView = layout
        popup.height = resources.getInteger(R.integer.alert_password_dialog_height).toPixel()
        popup.width = resources.getInteger(R.integer.alert_password_dialog_width).toPixel()
        // Outside-touchable and focusable together let a touch outside the popup dismiss it.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        // A background drawable is set so the popup has a visible frame.
        popup.setBackgroundDrawable(getCompatDrawable(R.drawable.white_popup_background))
        popup.showAsDropDown(anchorView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the enroll sign-in request is forwarded; other results and
        // request codes are ignored.
        if (requestCode == ENROLL_SIGNIN_RC && resultCode == RESULT_OK) {
            presenter.onBackFromEnrollLogged()
        }
    }

    /**
     * Hides the keyboard on any touch on the form and returns false so the touch is not consumed
     * and normal handling continues.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        hideKeyboard(view)
        return false
    }
    /**
     * Returns the resource entry name of the focused view's id, or null when no view has focus.
     */
    override fun getRequestFocusIDName() = this.currentFocus?.let { resources.getResourceEntryName(it.id) }

    /**
     * Turns any exception from getInputFields into a null result. The presenter is told the form
     * is invalid, and an InvalidFieldException also gets clearFocusAndRequest; other exceptions
     * only do the first.
     */
    private fun getEnrollWithPasswordInput(): EnrollWithPasswordInput? {
        return runCatching {
            getInputFields()
        }.onFailure {
            presenter.updateFormValidationErrors(false)
            (it as? InvalidFieldException)?.clearFocusAndRequest()
        }.getOrNull()
    }

    /**
     * Builds the enrollment input from the form. Each required field is validated first, then
     * values are read in order; the input is only returned when every read succeeds.
     */
    private fun getInputFields(): EnrollWithPasswordInput {
        validatedFields.forEach {
            it.validate()
            // Passes the field's tracker id, when it has one, to the presenter's validation-error
            // tracking.
            it.track { error -> presenter.trackValidationError(error) }
        }
        // The phone field is validated separately since it is not in the required list; its value
        // is read at the end.
        rwPhoneNumber.validate()

        val firstName = rwName.validated()
        val lastName = rwLastname.validated()
        // The country's id is read here and read again for the address below.
        val countryCode = rwCountriesSpinner.validated().id
        val languageCode = rwLanguageSpinner.validated().id
        val email = rwEmail.validated()
        // The password is read as typed; its rules are checked by the presenter through the
        // show/hide password error methods.
        val password = rwFirstPassword.getText()
        val marketingEmailsConsent = getMarketingEmailsConsentCheckBox()
        val physicalMemberCardConsent = getPhysicalMemberCardConsentCheckBox()

        // The second address line is optional, so it uses validatedOrNull while the first line
        // must validate.
        val enrollAddress = EnrollAddress(rwAddress1.validated(), rwAddress2.validatedOrNull())
        val customerAddress = CustomerAddress(
            enrollAddress,
            rwCity.validated(),
            rwCountriesSpinner.validated().id,
            rwPostalCode.validated(),
            // the state is only taken when its spinner is shown
            rwStateSpinner?.takeIf { rwStateSpinner.visibility == View.VISIBLE }?.validated()?.id
        )

        // The last two arguments are named, so the address and phone go to the right parameters.
        return EnrollWithPasswordInput(
            firstName,
            lastName,
            email,
            countryCode,
            languageCode,
            password,
            marketingEmailsConsent,
            physicalMemberCardConsent,
            customerAddress = customerAddress,
            phone = rwPhoneNumber.validated()
        )
    }
}

/**
 * Calls the block with this field's formTrackerId only when it is non-null; otherwise nothing is
 * reported and null is returned.
 */
private fun CustomTextInputLayout.track(block: (elementId: String) -> Unit) = formTrackerId?.let { block(it) }
