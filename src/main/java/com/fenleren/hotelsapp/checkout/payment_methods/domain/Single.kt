/*
 * Length constraint passing only numbers with exactly the given character count.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

data class Single(val value: Int): Constraint() {

    override fun validate(number: String) = number.length == value
}
