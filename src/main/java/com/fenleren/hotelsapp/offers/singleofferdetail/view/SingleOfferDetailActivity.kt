package com.fenleren.hotelsapp.offers.singleofferdetail.view

/**
 * Line count used for the collapsed explain text and includes.
 */
const val DEFAULT_LINES = 2

/**
 * Intent extra keys for launching the detail screen; they must match between sender and receiver.
 */
const val EXTRA_SINGLE_OFFER_CMS_ID = "extra_single_offer_cms_id"
const val EXTRA_SINGLE_OFFER_CMS_HOTEL = "extra_single_offer_cms_hotel"
const val EXTRA_SINGLE_OFFER_CMS_HOTEL_CODE = "extra_single_offer_cms_hotel_code"
const val EXTRA_SINGLE_OFFER_CMS_BRAND = "extra_single_offer_cms_brand"
const val EXTRA_SINGLE_OFFER_RESERVATION_START = "extra_single_offer_reservation_start"
const val EXTRA_SINGLE_OFFER_RESERVATION_END = "extra_single_offer_reservation_end"
