package com.fenleren.hotelsapp.common.validator

enum class Validations(val regex: String) {
    NAME_VALIDATION("^[\\w -`Â´\\u00C0-\\u01FF]+$"),
    CITY_VALIDATION("^[a-zA-Z\\s\\-]+$"), // alphabetic, spaces and dashes allowed
    ADDRESS_VALIDATION("^[\\w .,-]+$"),
    POSTAL_CODE_VALIDATION("^[0-9a-zA-Z-\\s]{1,11}?$"), // alphanumeric, up to 11 characters allowed, no special characters allowed (only dash and spaces)
    PASSWORD_VALIDATION("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z,;:@+¿?¡!&amp;+*%-_¨´`^(\$/\\·=#\\\"|~{})]{8,20}\$"), // at least one digit, one upper case and lower case character, length between 8 and 20
    RR_NUMBER_VALIDATION("^[0-9]+$"), // numbers only
    CHECKOUT_FORM_VALIDATION("^[\\w -`Â´\\u00C0-\\u01FF]+$"),
    /**
     * FieldTypeValidator.ignoreValidation recognises this entry by its pattern text.
     */
    NO_VALIDATION(""),
    EMAIL_VALIDATION(".+\\@.+\\..+"),
    PHONE_VALIDATION("^([^=,^?]*)$"),
    NOT_EMPTY_VALIDATION(".+");

    companion object {
        /**
         * The index follows declaration order, so reordering or inserting entries remaps stored
         * ints; an out-of-range index throws.
         */
        fun from(validation: Int) = values()[validation]
    }
}
