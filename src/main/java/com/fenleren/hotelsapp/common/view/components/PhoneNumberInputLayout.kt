/*
 * Combines a country code picker and a phone number text field into one form field with a label,
 * an "empty mandatory field" error and an "invalid number" error. The init block reads XML
 * attributes, sets the label and error texts, links the picker to the text field, and re-runs
 * showValidationError on text changes and picker validity changes; onLayout adds the same check on
 * focus loss. The telephone, phoneNumber and countryCode properties read and write the two child
 * views. countryCode reads null whenever the number is blank, so telephone is null unless both are
 * present. validatedOrNull refreshes the error display and builds a "+digits" string only when the
 * picker reports a valid full number, and validated throws InvalidFieldException instead of
 * returning null.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.clear
import com.fenleren.hotelsapp.common.extensions.getCompatColor
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.profile.myprofile.domain.Telephone
import kotlinx.android.synthetic.main.phone_number_input_layout.view.*
import java.util.Locale

const val DEFAULT_PHONE_NUMBER_HINT_LABEL = "rwPhone"

/**
 * A PhoneNumberInputLayout with DropDown and Hint Label.
 * */
class PhoneNumberInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both are assigned from styled attributes in init. isMandatory controls the asterisk on the
     * label, the empty-field error and whether the label colour follows validation.
     */
    var isMandatory: Boolean
    var hint: String?

    init {
        inflateCustomView(R.layout.phone_number_input_layout)
        // Values are read by position: index 0 of validation and index 1 of CustomTextInputLayout.
        // Reordering the attributes in those styleables changes what is read here.
        val styledAttribs = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout)
        val styledCustomAttribute = context.obtainStyledAttributes(attrs, R.styleable.validation)
        try {
            isMandatory = styledCustomAttribute.getBoolean(
                0,
                false
            )
            hint = styledAttribs.getString(1)
        } finally {
            // Recycled in finally so both TypedArrays are released even if reading throws.
            styledCustomAttribute.recycle()
            styledAttribs.recycle()
        }

        phoneNumberErrorTextView.text =
            context.labelManager.getLabel(R.string.coThisFieldIsMandatory).uppercase(Locale.getDefault())
        phoneNumberInvalidTextView.text =
            context.labelManager.getLabel(R.string.appChInvalidPhoneNumber).uppercase(Locale.getDefault())
        // hint is used as a label key, with DEFAULT_PHONE_NUMBER_HINT_LABEL as the fallback. For
        // example, a mandatory field with no hint shows the label for "rwPhone" followed by "*".
        phoneNumberInputLabel.text = context.labelManager.getLabel(hint ?: DEFAULT_PHONE_NUMBER_HINT_LABEL).let { hint ->
            if (isMandatory) "$hint*" else hint
        }
        phoneNumberInputCodePicker.registerCarrierNumberEditText(phoneNumberInputPhoneText)
        phoneNumberInputCodePicker.setPhoneNumberValidityChangeListener { showValidationError() }

        // Starts with both error views hidden and the label black.
        clearError()

        phoneNumberInputPhoneText.onTextChanged { showValidationError() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs on every layout pass, but setOnFocusChangeListener replaces the previous listener,
        // so only one is active.
        phoneNumberInputPhoneText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                showValidationError()
            }
        }
    }

    fun setFullNumber(fullPhoneNumber: String) {
        phoneNumberInputCodePicker.fullNumber = fullPhoneNumber
    }

    var showHint: Boolean
        get() = phoneNumberInputLabel.isVisible
        set(value) { phoneNumberInputLabel.isVisible = value }

    /**
     * The return null inside the argument list exits the whole getter, so telephone is null if
     * either part is null. Setting null clears the text, but the countryCode setter ignores null,
     * so the picker keeps its country.
     */
    var telephone: Telephone?
        get() {
            return Telephone(
                number = phoneNumber ?: return null,
                countryCode = countryCode ?: return null
            )
        }
        set(value) {
            phoneNumber = value?.number
            countryCode = value?.countryCode
        }

    /**
     * Blank text such as "  " reads as null. Writing null stores an empty string.
     */
    var phoneNumber: String?
        get() = phoneNumberInputPhoneText.text.toString().ifBlank { null }
        set(value) { phoneNumberInputPhoneText.setText(value.orEmpty()) }

    var countryCode: String?
        get() = phoneNumberInputCodePicker.selectedCountryCode.takeIf { !phoneNumber.isNullOrBlank() }
        set(value) {
            // A numeric code selects the country by phone code (for example "49"). Anything that
            // fails toIntOrNull, such as "DE", is treated as a name code.
            value?.let { code ->
                code.toIntOrNull()?.let { phoneNumberInputCodePicker.setCountryForPhoneCode(it) }
                    ?: phoneNumberInputCodePicker.setCountryForNameCode(code)
            }
        }

    fun clear() {
        phoneNumberInputCodePicker.resetToDefaultCountry()
        phoneNumberInputPhoneText.clear()
        clearError()
    }

    private fun clearError() {
        phoneNumberInvalidTextView.isVisible = false
        phoneNumberErrorTextView.isVisible = false
        applyLabelErrorStyle(false)
    }

    /**
     * Returns the full phone number in the E.164 format, or throws if it is invalid
     */
    fun validated(): String = validatedOrNull() ?: throw InvalidFieldException(this)

    fun validate() {
        showValidationError()
    }

    /**
     * Returns the full phone number in the E.164 format, or null if it is invalid
     */
    fun validatedOrNull(): String? {
        showValidationError()
        // For example, countryCode "49" and number "170 123-4567" give "+491701234567", because
        // digitsOnly drops the spaces and dash.
        return if (phoneNumberInputCodePicker.isValidFullNumber) {
            "+" + telephone
                ?.let { "${it.countryCode}${it.number}" }
                ?.digitsOnly()
        } else {
            null
        }
    }

    private fun showValidationError() {
        // The two conditions exclude each other, so at most one error text is visible at a time.
        phoneNumberErrorTextView.isVisible = isMandatory && phoneNumber.isNullOrEmpty()
        phoneNumberInvalidTextView.isVisible =
            !phoneNumber.isNullOrEmpty() && !phoneNumberInputCodePicker.isValidFullNumber

        // Only mandatory fields recolour the label. A non-mandatory label keeps the colour that
        // clearError set.
        if(isMandatory) {
            val livePhoneValidationErrorVisibility = phoneNumberErrorTextView.isVisible || phoneNumberInvalidTextView.isVisible
            applyLabelErrorStyle(isError = livePhoneValidationErrorVisibility)
        }
    }

    private fun applyLabelErrorStyle(isError: Boolean) {
        if (isError) {
            phoneNumberInputLabel.setTextColor(context.getCompatColor(R.color.red_alert))
        }else {
            phoneNumberInputLabel.setTextColor(context.getCompatColor(R.color.black))
        }
    }

    private fun String.digitsOnly(): String = replace("[^0-9]".toRegex(), "")
}
