/*
 * Style keys that addPrice matches to apply bold price or total styling.
 */
@file:JvmName("PriceSummaryViewKt")

package com.fenleren.hotelsapp.common.view.components

const val PRICE_BOLD = "PRICE_BOLD"
const val TOTAL_BOLD = "TOTAL_BOLD"
