/*
 * Text fragments that RHGWebView strips from or appends to URLs.
 */
package com.fenleren.hotelsapp.common.view.components

const val APP_LANGUAGE = "app-"

const val INDEX = "index.html"

const val NOTHING = ""
