package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.getLabelManager

/**
 * Empty text maps to null, and a failed text read also gives null instead of throwing.
 */
val CustomInputLayout.value: String?
    get() = runCatching { text.takeIf { it.isNotEmpty() } }.getOrNull()

private const val HINT_IN = 1
private const val HINT_OUT = 0

@Throws(InvalidFieldException::class)
fun CustomInputLayout.validated(): String {
    return validatedOrNull() ?: throw InvalidFieldException(this)
}

fun CustomInputLayout.validatedOrNull(): String? {
    // Null when the field is empty or has invalid chars; an empty field is never a validation
    // error.
    return value.takeIf { !hasValidationError() }
}

fun CustomInputLayout.setValidationError() {
    when {
        // Mandatory check goes first, so an empty required field shows the mandatory message, not
        // the format one.
        hasMandatoryError() -> setIsMandatoryError()
        hasValidationError() -> setInvalidFormatError()
        else -> clearError()
    }
}

fun CustomInputLayout.hasValidationError(): Boolean {
    // Format is only checked on non-empty input, so empty optional fields pass.
    return isNotEmpty() && !hasValidChars()
}

fun CustomInputLayout.hasMandatoryError(): Boolean {
    return errorWhenEmpty && isEmpty()
}

fun CustomInputLayout.isNotEmpty(): Boolean {
    return !isEmpty()
}

fun CustomInputLayout.isEmpty(): Boolean {
    return value == null
}

fun CustomInputLayout.setInvalidFormatError() {
    setError(context.getLabelManager().getLabel(R.string.chInvalidFormat))
}
