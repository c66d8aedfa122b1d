/*
 * Extends TextInputLayout with field validation set up from XML. Attributes choose a
 * FieldTypeValidator, mark the field mandatory and supply hint and error label keys. Validation
 * runs whenever the inner edit text loses focus, through a listener reinstalled on each layout
 * pass. It also runs on demand through validate, validated and validatedOrNull. The error text
 * that validate sets is the shared state the other checks read, so validated and validatedOrNull
 * always validate first.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.hasOnlyLatinChars
import com.fenleren.hotelsapp.common.validator.FieldTypeValidator
import com.fenleren.hotelsapp.common.validator.Validations
import java.util.Locale

class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    var isMandatory: Boolean = false
    var formTrackerId: String? = null

    private var currentFocusChangeListener: OnFocusChangeListener? = null
    private var fieldTypeValidator: FieldTypeValidator = FieldTypeValidator(Validations.NO_VALIDATION)

    var hintLabel: String?
        get() = hint?.toString()
        set(value) {
            hint = value
        }

    /**
     * Declared before the init block, so this default is assigned first and can then be replaced
     * by the attribute value in initValidation.
     */
    private var errorMessage: String? = context.getLabelManager().getLabel(R.string.appGeneralInvalidCharacters)

    init {
        attrs?.let {
            initValidation(context, it)
        }
    }

    private fun initValidation(context: Context, attrs: AttributeSet) {
        val layoutAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout)
        context.obtainStyledAttributes(attrs, R.styleable.validation).apply {
            try {
                // The validation type is stored as an enum ordinal, with NO_VALIDATION's ordinal
                // used when the attribute is missing.
                val type = getInt(2, Validations.NO_VALIDATION.ordinal)
                fieldTypeValidator = FieldTypeValidator(Validations.from(type))
                isMandatory = getBoolean(0, false)
                formTrackerId = getString(1)
                hintLabel = context.getLabelManager().getLabel(layoutAttrs.getString(1) ?: "")

                errorMessage = context.getLabelManager().getLabel(
                    layoutAttrs.getString(0)
                        ?: "appGeneralInvalidCharacters",
                )
            } finally {
                recycle()
                layoutAttrs.recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reinstalled on every layout pass, replacing any focus listener set directly on the edit
        // text. Losing focus therefore always triggers validate, while events still go on to the
        // listener stored by setOnFocusChangeListener.
        editText?.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            currentFocusChangeListener?.onFocusChange(view, hasFocus)
            if (!hasFocus) {
                validate()
            }
        }
    }

    override fun setOnFocusChangeListener(focusChangeListener: OnFocusChangeListener?) {
        currentFocusChangeListener = focusChangeListener
        super.setOnFocusChangeListener(focusChangeListener)
        editText?.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            focusChangeListener?.onFocusChange(view, hasFocus)
            if (!hasFocus) {
                validate()
            }
        }
    }

    fun setAccessibilityInformation(hint: String, description: String) {
        setTextInputAccessibilityDelegate(CustomTextInputLayoutAccessibilityDelegate(this, hint, description))
    }

    fun validate() {
        val currentText = editText?.text.toString()
        // Examples: a mandatory field holding only spaces gets the mandatory label in upper case,
        // and a blank optional field clears the error. Non-blank text fails when it has non-Latin
        // characters or the validator rejects it, unless the validator ignores validation.
        error = if (currentText.isBlank()) {
            if (isMandatory) {
                context.getLabelManager().getLabel(R.string.coThisFieldIsMandatory)
            } else {
                null
            }
        } else if (isTextValid(currentText)) {
            null
        } else {
            errorMessage
        }?.uppercase(Locale.getDefault())
    }

    fun containsError(): Boolean = error.isNullOrEmpty().not()

    fun isEmpty(): Boolean = editText?.text?.isEmpty() ?: true

    private fun isTextValid(currentText: String): Boolean =
        fieldTypeValidator.ignoreValidation() ||
            (currentText.hasOnlyLatinChars() && fieldTypeValidator.isValid(currentText))

    fun validated(): String = getTextValidated() ?: throw InvalidFieldException(this)

    fun validatedOrNull(): String? = getTextValidated()

    /**
     * Throws when validate leaves an error. Otherwise empty text yields null, which validated
     * turns into an exception and validatedOrNull returns, so only validatedOrNull accepts an
     * empty optional field.
     */
    private fun getTextValidated(): String? {
        validate()
        if (error != null) {
            throw InvalidFieldException(this)
        }
        return editText?.text?.toString()?.takeIf { it.isNotEmpty() }
    }
}
