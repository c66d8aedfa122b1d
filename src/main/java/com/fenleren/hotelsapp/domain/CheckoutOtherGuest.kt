/*
 * Guest contact record that forwards all five fields to CheckoutGuest.
 */
package com.fenleren.hotelsapp.domain

data class CheckoutOtherGuest
(
        override val name: String,
        override val surname: String,
        override val email: String,
        override val phoneNumber: String,
        override val rewardsNumber: String?
): CheckoutGuest(name, surname, email, phoneNumber, rewardsNumber)
{
    constructor(): this("", "", "", "", "")

    // Uses CheckoutGuest's text instead of the data-class generated one.
    override fun toString(): String = super.toString()
}
