/*
 * Intent extra keys for this screen's title and URL, plus a telephone URI prefix.
 */
@file:JvmName("WebViewActivityKt")

package com.fenleren.hotelsapp.webview.view

const val EXTRA_WEB_TITLE = "extra_web_title"
const val EXTRA_WEB_URL = "extra_web_url"
const val TELEPHONE_PREFIX = "tel:"
