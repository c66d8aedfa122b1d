/*
 * Declares one top-level string constant for the offers view package.
 */
package com.fenleren.hotelsapp.offers.root.view

const val EXTRA_SCROLL_TO_OFFER_LIST = "extra_scroll_to_offer_list"
