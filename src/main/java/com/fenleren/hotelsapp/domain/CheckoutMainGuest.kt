/*
 * Main guest data class, which overrides the base fields and passes them up to CheckoutGuest.
 */
package com.fenleren.hotelsapp.domain

data class CheckoutMainGuest(
    override val name: String,
    override val surname: String,
    override val email: String,
    override val phoneNumber: String,
    override val rewardsNumber: String?,
) : CheckoutGuest(name, surname, email, phoneNumber, rewardsNumber) {
    /**
     * Keeps the base format, since the data class would otherwise generate its own toString.
     */
    override fun toString(): String =
        super.toString()
}
