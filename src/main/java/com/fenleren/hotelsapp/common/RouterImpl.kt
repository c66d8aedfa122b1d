package com.fenleren.hotelsapp.common

/**
 * The package name is appended to this prefix to build the store link.
 */
const val GOOGLE_PLAY_BASE_URL = "https://play.google.com/store/apps/details?id="
const val WALLET_PASSES_PACKAGE = "io.walletpasses.android"
/**
 * MIME type of a wallet pass file.
 */
const val WALLET_FILE_TYPE = "application/vnd.apple.pkpass"
const val GOOGLE_MAPS_URL = "com.google.android.apps.maps"
