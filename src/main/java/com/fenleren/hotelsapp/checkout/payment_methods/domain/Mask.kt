/*
 * Card number display patterns, where the lengths of the space-separated x groups set how digits
 * are grouped.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

import com.fenleren.hotelsapp.common.extensions.chunked
import com.fenleren.hotelsapp.common.extensions.clearSpaces

sealed class Mask(val value: String) {
    object Default : Mask("xxxx xxxx xxxx xxxx")
    object Amex : Mask("xxxx xxxxxx xxxx xxxxx")
    object DinerClub : Mask("xxxx xxxxxx xxxx")
    object Long : Mask("xxxx xxxx xxxx xxxx xxxx")
    object BCA : Mask("xxxx xxxx xxxx xxxx xxx")

    fun formatNumber(number: String): String {
        /**
         * Default gives the group lengths [4, 4, 4, 4].
         */
        val values = value.split(" ").map { it.length }
        val newNumber = number.clearSpaces().chunked(values).joinToString(" ")
        /**
         * This caps the output at the mask's length, 19 characters for Default.
         */
        return newNumber.substring(0, minOf(value.length, newNumber.length))
    }
}
