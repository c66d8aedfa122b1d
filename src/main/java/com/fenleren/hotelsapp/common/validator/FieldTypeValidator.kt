/*
 * Wraps one Validations pattern in a Regex: isValid requires a whole-input match, and
 * ignoreValidation checks for the NO_VALIDATION pattern; shared email, password and phone
 * validators follow.
 */
package com.fenleren.hotelsapp.common.validator

class FieldTypeValidator(typeOfValidation: Validations) {
    private var regex = Regex(typeOfValidation.regex)

    fun isValid(input: String): Boolean = regex.matches(input)

    fun ignoreValidation(): Boolean = regex.pattern == Validations.NO_VALIDATION.regex
}

val emailValidator = FieldTypeValidator(Validations.EMAIL_VALIDATION)
val passwordValidator = FieldTypeValidator(Validations.PASSWORD_VALIDATION)
val phoneValidator = FieldTypeValidator(Validations.PHONE_VALIDATION)
