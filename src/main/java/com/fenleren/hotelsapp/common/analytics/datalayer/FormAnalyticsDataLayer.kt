/*
 * Flattens a FormAnalyticsEntity into six analytics entries keyed by private form_* names, and
 * offers two key lists: keys covers all six, while keysNew leaves out the abandonment and error
 * keys. The public constants at the end are field-name strings, separate from the keys, and
 * fromFormDataLayer does not use them.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

class FormAnalyticsDataLayer {
    companion object {
        /**
         * Each null field becomes an empty string, so all six keys are always present with
         * non-null values; an entity with only city = "Paris" yields "Paris" under form_user_city
         * and "" under the other five.
         */
        fun fromFormDataLayer(formAnalyticsEntity: FormAnalyticsEntity): HashMap<String, String?> = hashMapOf(
            FORM_NAME to (formAnalyticsEntity.name ?: ""),
            FORM_USER_POSTAL to (formAnalyticsEntity.postalCode ?: ""),
            FORM_USER_CITY to (formAnalyticsEntity.city ?: ""),
            FORM_USER_COUNTRY to (formAnalyticsEntity.countryCode ?: ""),
            FORM_ABANDONMENT_FIELD to (formAnalyticsEntity.abandonmentField ?: ""),
            FORM_ERROR_VALUE to (formAnalyticsEntity.errorValue ?: "")
        )

        /**
         * Follows the order of the first four map entries; being a getter, it builds a fresh list
         * on every access.
         */
        val keysNew: List<String> get() = listOf(
            FORM_NAME,
            FORM_USER_POSTAL,
            FORM_USER_CITY,
            FORM_USER_COUNTRY
        )

        val keys: List<String> get() = listOf(
            FORM_NAME,
            FORM_USER_POSTAL,
            FORM_USER_CITY,
            FORM_USER_COUNTRY,
            FORM_ABANDONMENT_FIELD,
            FORM_ERROR_VALUE
        )
    }
}

private const val FORM_NAME = "form_name"
private const val FORM_USER_POSTAL = "form_user_postal"
private const val FORM_USER_CITY = "form_user_city"
private const val FORM_USER_COUNTRY = "form_user_country"
private const val FORM_ABANDONMENT_FIELD = "form_abandonment_field"
private const val FORM_ERROR_VALUE = "form_error_value"

const val FORM_EMAIL_FIELD_VALUE = "email"
const val FORM_ZIPCODE_FIELD_VALUE = "zipcode"
const val FORM_RATE_DETAIL_FIELD_VALUE = "rate_detail"
const val FORM_TERMS_CONDITIONS_FIELD_VALUE = "terms_conditions"
const val FORM_PERSONAL_DATA_FIELD_VALUE = "personal_data"
const val FORM_PRIVACY_POLICY_FIELD_VALUE = "privacy_policy"
const val FORM_PASSWORD_FIELD_VALUE = "password"
const val FORM_REPEAT_PASSWORD_FIELD_VALUE = "repeat_password"
const val FORM_NAME_FIELD_VALUE = "name"
const val FORM_LAST_NAME_FIELD_VALUE = "last_name"
const val FORM_CITY_FIELD_VALUE = "city"
const val FORM_COUNTRY_FIELD_VALUE = "country"
const val FORM_RN_FIELD_VALUE = "rewards_number"
const val FORM_GUARANTEE_FIELD_VALUE = "guarantee"
const val FORM_CREDIT_CARD_FIELD_VALUE = "credit_card"
const val FORM_LANGUAGE_FIELD_VALUE = "language"
const val FORM_ROOM_OPTIONS_FIELD_VALUE = "room_options"
