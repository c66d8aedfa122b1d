/*
 * Bundles one text span with its styling: optional clickable spans, colour resource, font family
 * and optional size.
 */
package com.fenleren.hotelsapp.common

import android.text.style.ClickableSpan
import com.fenleren.hotelsapp.R

data class SpanAttr(
    val text: String,
    val clickableUnderline: ClickableSpan? = null,
    val clickable: ClickableSpanNotUnderline? = null,
    val color: Int = R.color.rusty_red,
    val family: String = "sans-serif",
    val size: Float? = null
)
