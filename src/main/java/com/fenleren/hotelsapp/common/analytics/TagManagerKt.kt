/*
 * Shared analytics constants: the identifier TagManager.init creates its Tealium instance under,
 * form names, a booking funnel brand and data keys.
 */
package com.fenleren.hotelsapp.common.analytics

const val INSTANCE_IDENTIFIER = "instance"
const val CHECKOUT_FORM_NAME = "booking_checkout_form"
const val ACTIVATE_FORM_NAME = "rewards_activate_account_form"
const val JOIN_FORM_NAME = "rewards_join_b2c_form"
const val FIND_BOOKING_FORM_NAME = "find_your_reservation_form"
const val BOOKING_FUNNEL_BRAND = "mall"
const val SCREEN_TITLE = "screen_title"
const val FORM_NAME = "form_name"
const val FORM_ERROR_VALUE = "form_error_value"
