/*
 * Returns a SpannableString whose whole text, from 0 to its length, is coloured one fixed green.
 * Empty text gives an empty span range.
 */
@file:JvmName("ConditionsEntityKt")

package com.fenleren.hotelsapp.data.entity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun makeGreen(text: String): SpannableString {
    val str = SpannableString(text)
    val yellowSpan = ForegroundColorSpan(Color.parseColor("#7CB41B"))
    str.setSpan(yellowSpan, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}
