/*
 * Runs the account-activation form screen and passes its input and events to an
 * ActivateAccountPresenter from Koin, which gets this activity as both of its parameters. The
 * presenter validates the form by calling the getters here to read the current field text. It then
 * calls the show and hide methods to flag fields, scroll to them or toggle the checkbox error
 * labels. Checkbox changes, the continue button, back navigation and taps on the policy wording
 * all go to the presenter. The policy labels become two clickable spans, or, when accessibility is
 * on, plain click targets plus separate visible link views.
 */
package com.fenleren.hotelsapp.profile.activateaccount.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.common.extensions.scroll
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.profile.activateaccount.presenter.ActivateAccountPresenter
import com.fenleren.hotelsapp.profile.activateaccount.presenter.ActivateAccountView
import kotlinx.android.synthetic.main.activity_activate_account.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class ActivateAccountActivity : BaseActivity(), ActivateAccountView, View.OnTouchListener {

    /**
     * Resolved lazily by Koin's viewModel delegate on first access, with this activity passed for
     * both parameters.
     */
    val presenter: ActivateAccountPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_account)
        title = labelManager.getLabel(R.string.appCrossActivateAccount)
        // Views and listeners are set up before the presenter is bound, so the checkbox and button
        // handlers already exist when binding runs.
        initView()
        bindWithPresenter(presenter)
    }

    private fun initView() {
        initToolbar(labelManager.getLabel(R.string.appCrossActivateAccount))
        // Any touch on the form root hides the keyboard via onTouch below.
        findViewById<LinearLayout>(R.id.rootForm).setOnTouchListener(this)

        infoPassWordTextView.setOnClickListenerCustom {
            displayPopupWindow(it)
        }

        // Each change of state is forwarded, including toggles made by tapping the label text,
        // because those set isChecked and fire this listener.
        termsAndConditionsCheckBox.setOnCheckedChangeListener { _, _ ->
            presenter.onTermsAndConditionsChecked(termsAndConditionsCheckBox.isChecked)
        }

        privacyPolicyCheckBox.setOnCheckedChangeListener { _, _ ->
            presenter.onPrivacyPolicyChecked(privacyPolicyCheckBox.isChecked)
        }

        // The sentence label is formatted with the link label inserted, and initTermsAndConditions
        // later splits the text on that same link label.
        termsAndConditionsTextView.text = labelManager.getLabel(R.string.rwAgreeTermsAndConditions,
                labelManager.getLabel(R.string.rwTermsAndConditions))
        privacyPolicyTextView.text = labelManager.getLabel(R.string.rwAgreePrivacyPolicy,
                labelManager.getLabel(R.string.rwPrivacyPolicy))

        // With accessibility on, spans are replaced by whole-view click targets and separate link
        // views, so each action has its own focusable element.
        if (isAccessibilityEnabled()) {
            initTermsAndConditionsForAccessibility()
        } else {
            initTermsAndConditions()
        }


        continueActivateAccountButton.setOnClickListenerCustom {
            presenter.onContinueButtonClicked()
        }
    }

    private fun initTermsAndConditions() {
        // TERMS AND CONDITIONS
        val termsArgs = termsAndConditionsTextView.text.split(labelManager.getLabel(R.string.rwTermsAndConditions))
        val termsFirstText = termsArgs[0]
        // Tapping the leading text toggles the checkbox, which reaches the presenter through the
        // checked-change listener above.
        val termsFirstSpan = clickableSpan {
            termsAndConditionsCheckBox.isChecked = !termsAndConditionsCheckBox.isChecked
        }
        val termsFirstAttr = SpanAttr(
                text = termsFirstText,
                clickable = termsFirstSpan,
                color = R.color.black
        )
        // The link label itself becomes the second span and asks the presenter to show the rewards
        // terms.
        val termsSecondText = labelManager.getLabel(R.string.rwTermsAndConditions)
        val termsSecondSpan = clickableSpan {
            presenter.onCheckBoxTextClicked(com.fenleren.hotelsapp.domain.TypePolicy.REWARDS_TERMS_CONDITIONS)
        }
        val termsSecondAttr = SpanAttr(
                text = termsSecondText,
                clickable = termsSecondSpan
        )
        termsAndConditionsTextView.setSpannableStyle(listOf(termsFirstAttr, termsSecondAttr))

        // PRIVACY POLICY
        val policyArgs = privacyPolicyTextView.text.split(labelManager.getLabel(R.string.rwPrivacyPolicy))
        // Same split as for the terms label: only the part before the privacy link label is used
        // as the first span.
        val policyFirstText = policyArgs[0]
        // Toggles the privacy checkbox, which notifies the presenter through its listener.
        val policyFirstSpan = clickableSpan {
            privacyPolicyCheckBox.isChecked = !privacyPolicyCheckBox.isChecked
        }
        val policyFirstAttr = SpanAttr(text = policyFirstText,
                clickable = policyFirstSpan,
                color = R.color.black
        )
        val policySecondText = labelManager.getLabel(R.string.rwPrivacyPolicy)
        val policySecondSpan = clickableSpan {
            presenter.onCheckBoxTextClicked(com.fenleren.hotelsapp.domain.TypePolicy.PRIVACY_POLICY)
        }
        val policySecondAttr = SpanAttr(text = policySecondText,
                clickable = policySecondSpan)
        privacyPolicyTextView.setSpannableStyle(listOf(policyFirstAttr, policySecondAttr))

    }

    /**
     * The whole label view toggles its checkbox, and the policy itself is reached through the
     * extra views made visible here.
     */
    private fun initTermsAndConditionsForAccessibility() {
        termsAndConditionsTextView.setOnClickListener {
            termsAndConditionsCheckBox.isChecked = !termsAndConditionsCheckBox.isChecked
        }

        accessibilityTermsAndConditions.visibility = View.VISIBLE
        accessibilityTermsAndConditions.setOnClickListener {
            presenter.onCheckBoxTextClicked(com.fenleren.hotelsapp.domain.TypePolicy.REWARDS_TERMS_CONDITIONS)
        }

        // PRIVACY POLICY
        privacyPolicyTextView.setOnClickListener {
            privacyPolicyCheckBox.isChecked = !privacyPolicyCheckBox.isChecked
        }

        accessibilityPrivacyPolicy.visibility = View.VISIBLE
        accessibilityPrivacyPolicy.setOnClickListener {
            presenter.onCheckBoxTextClicked(com.fenleren.hotelsapp.domain.TypePolicy.PRIVACY_POLICY)
        }
    }

    /**
     * The presenter is told only after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    /**
     * Returns the resource entry name of the view that has focus, or null when no view is focused.
     */
    override fun getRequestFocusIDName(): String? {
        return currentFocus?.run {
            this@ActivateAccountActivity.resources.getResourceEntryName(id)
        } ?: run {
            null
        }
    }

    /**
     * Adapts a plain lambda into a non-underlined clickable span, and the clicked view argument is
     * ignored.
     */
    private fun clickableSpan(onClick: () -> Unit): ClickableSpanNotUnderline {
        return object : ClickableSpanNotUnderline() {
            override fun onClick(v: View) {
                onClick()
            }
        }
    }

    /**
     * Returns false so the touch is not consumed and normal handling of the event goes on.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        hideKeyboard(view)
        return false
    }


    /**
     * A new popup is inflated on every tap of the password info text, filled with the password
     * rule label.
     */
    private fun displayPopupWindow(anchorView: View) {
        val toolTipPopup = PopupWindow(this)
        val view = LayoutInflater.from(this).inflate(
                R.layout.item_password_dialog,
                null)

        val body = view.findViewById<TextView>(R.id.bodyDetailTextView)
        body.text = labelManager.getLabel(R.string.cdPasswordMustBe)


        // Height and width come from integer resources converted to pixels with toPixel.
        toolTipPopup.height = resources.getInteger(R.integer.alert_password_dialog_height).toPixel()
        toolTipPopup.width = resources.getInteger(R.integer.alert_password_dialog_width).toPixel()

        toolTipPopup.contentView = view
        // Outside-touchable and focusable, with a background drawable set, so a tap outside the
        // popup closes it.
        toolTipPopup.isOutsideTouchable = true
        toolTipPopup.isFocusable = true
        toolTipPopup.setBackgroundDrawable(getCompatDrawable(R.drawable.white_popup_background))

        // Placed just below the view that was tapped.
        toolTipPopup.showAsDropDown(anchorView)
    }

    /**
     * The getters return the fields' text as it is at the time the presenter reads it.
     */
    override fun getFirstName() = nameEditText.text

    override fun getLastName() = surnameEditText.text

    override fun getEmail() = emailEditText.text

    override fun getRTMNumber() = rewardsTMNumber.text

    override fun getPassword() = firstPasswordEditText.getText()

    override fun getRepeatPassword() = repeatPasswordEditText.getText()

    /**
     * Messages are upper-cased with Locale.US so the casing does not change with the device
     * locale. moveToElement lets the presenter scroll only when it chooses, such as for the first
     * failing field.
     */
    override fun showMissingFirstNameError(moveToElement: Boolean) {
        nameEditText.setError(labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(nameEditText)
    }

    override fun showMissingLastNameError(moveToElement: Boolean) {
        surnameEditText.setError(labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(surnameEditText)
    }

    override fun showMissingEmailError(moveToElement: Boolean) {
        emailEditText.setError(labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(emailEditText)
    }

    override fun showMissingRTMNumberError(moveToElement: Boolean) {
        rewardsTMNumber.setError(labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(rewardsTMNumber)
    }

    override fun showMissingPasswordError(moveToElement: Boolean) {
        firstPasswordEditText.setError(
                labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(firstPasswordEditText)
    }

    override fun showMissingRepeatPasswordError(moveToElement: Boolean) {
        repeatPasswordEditText.setError(
                labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(repeatPasswordEditText)
    }

    /**
     * Unlike the missing-field errors, this always scrolls to the field.
     */
    override fun showInvalidPasswordError() {
        firstPasswordEditText.setError(
                labelManager.getLabel(R.string.rwPasswordMustBe).toUpperCase(Locale.US))
        wrapperScrollView.scroll(firstPasswordEditText)
    }

    /**
     * Marks the repeat field, not the first password field, and always scrolls to it.
     */
    override fun showPasswordsNotMatchingError() {
        repeatPasswordEditText.setError(
                labelManager.getLabel(R.string.rwPasswordRepeatMustMatch).toUpperCase(Locale.US))
        wrapperScrollView.scroll(repeatPasswordEditText)
    }

    override fun showInvalidEmailError(moveToElement: Boolean) {
        emailEditText.setError(
                labelManager.getLabel(R.string.appChInvalidEmail).toUpperCase(Locale.US))
        if (moveToElement)
            wrapperScrollView.scroll(emailEditText)
    }

    /**
     * The error label's text comes from the layout; the code here only switches its visibility.
     */
    override fun showTermsAndConditionsError() {
        termsAndConditionsErrorTextView.visibility = View.VISIBLE
    }

    override fun showPrivacyPolicyError() {
        privacyPolicyErrorTextView.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes no space in the form.
     */
    override fun hideTermsAndConditionsCheckBoxError() {
        termsAndConditionsErrorTextView.visibility = View.GONE
    }

    override fun hidePolicyCheckBoxError() {
        privacyPolicyErrorTextView.visibility = View.GONE
    }
}
