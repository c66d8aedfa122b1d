/*
 * Sealed base for rules that accept or reject a number string.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

sealed class Constraint {
    abstract fun validate(number: String): Boolean
}
