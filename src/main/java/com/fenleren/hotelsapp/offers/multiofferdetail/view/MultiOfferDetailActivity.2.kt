package com.fenleren.hotelsapp.offers.multiofferdetail.view

/**
 * Intent extra key carrying the CMS id of the multi-offer to show.
 */
const val EXTRA_MULTI_OFFER_CMS_ID = "extra_multi_offer_cms_id"

const val DEFAULT_LINES: Int = 2
