/*
 * Holds the intent extra key and a line-count constant for this screen.
 */
@file:JvmName("RegistrationOfferDetailActivityKt")

package com.fenleren.hotelsapp.offers.registrationofferdetail.view

const val EXTRA_REGISTER_OFFER_CMS_ID = "extra_register_offer_cms_id"
const val DEFAULT_LINES = 2
