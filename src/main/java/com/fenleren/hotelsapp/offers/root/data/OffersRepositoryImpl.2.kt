package com.fenleren.hotelsapp.offers.root.data

/**
 * Priority value compared against offer data; the text must match exactly, including lowercase.
 */
internal const val PRIORITY_MEDIUM = "medium"
