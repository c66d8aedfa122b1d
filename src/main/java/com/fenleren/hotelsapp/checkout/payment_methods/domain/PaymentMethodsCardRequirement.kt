package com.fenleren.hotelsapp.checkout.payment_methods.domain

/**
 * The requirements that give a number its validation.
 *
 * @property [startsWith] The constraints on how the number starts.
 * @property [length] The constraints on how the number length is characterized.
 */
class PaymentMethodsCardRequirement(private val startsWith: List<String>,
                                    private val length: List<Constraint>) {

    /**
     * Lets a table entry written as prefixes to lengths build a requirement directly, as the
     * requirements helper does.
     */
    constructor(pair: Pair<List<String>, List<Constraint>>): this(pair.first, pair.second)

    /**
     * Checks if a number pass the requirements of this number.
     *
     * @param cardNumber The number to validate.
     */
    fun validateNumber(cardNumber: String) = validateStartWith(cardNumber) && validateLength(cardNumber)

    /**
     * An empty list accepts any length; otherwise one matching constraint is enough.
     */
    private fun validateLength(cardNumber: String) = length.isEmpty() || length.any { it.validate(cardNumber) }

    /**
     * An empty list accepts any start; otherwise the number must begin with at least one prefix.
     */
    private fun validateStartWith(cardNumber: String) = startsWith.isEmpty() || startsWith.any { prefix ->
        cardNumber.startsWith(prefix)
    }
}
