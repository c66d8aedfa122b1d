/*
 * Sealed base for checkout guests, holding the contact details its subclasses share.
 */
package com.fenleren.hotelsapp.domain

sealed class CheckoutGuest(
    open val name: String,
    open val surname: String,
    open val email: String,
    open val phoneNumber: String,
    open val rewardsNumber: String?
) {
    /**
     * Joins every field with spaces, and a null rewardsNumber prints as the text null.
     */
    override fun toString(): String =
        "$name $surname $email $phoneNumber $rewardsNumber"

}
