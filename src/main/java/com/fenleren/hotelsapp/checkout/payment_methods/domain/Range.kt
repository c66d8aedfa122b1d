/*
 * Length constraint passing numbers whose character count lies in an inclusive range.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

data class Range(val range: IntRange): Constraint() {

    override fun validate(number: String) = number.length in range
}
