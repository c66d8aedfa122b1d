package com.fenleren.hotelsapp.checkout.payment_methods.domain

import androidx.annotation.DrawableRes
import com.fenleren.hotelsapp.R

/**
 * The types of cards we support.
 *
 * @property [image] The id of the image we use in the front.
 * @property [accessibilityName] The name to use for accessibility.
 * @property [requirements] The requirements to know how to validate a card number.
 */
enum class PaymentMethodsCardType(@DrawableRes val image: Int,
                                  val accessibilityName: String,
                                  val requirements: List<PaymentMethodsCardRequirement>) {
    /**
     * A card type accepts a number when any one of its requirements passes, so these rows are
     * alternatives, not a conjunction.
     */
    MASTERCARD(R.drawable.img_credit_card_mastercard, "MasterCard", requirements(
        listOf("50", "51", "52", "53", "54", "55") to listOf(length(16)),
        listOf("2") to listOf(length(16)),
        listOf("22") to listOf(length(15), length(16))
    )),

    /**
     * The empty prefix matches every number, so VISA only checks that the length is 15 or 16.
     */
    VISA(R.drawable.img_credit_card_visa, "VISA", requirements(listOf("") to listOf(length(15), length(16)))),

    AMEX(R.drawable.img_credit_card_amex, "Amex", requirements(listOf("34", "37") to listOf(length(15)))),

    /**
     * Prefixes repeat across rows with different lengths, so "300" passes at 14 through 19 digits,
     * while "15" passes only at 14.
     */
    DINERS(R.drawable.img_credit_card_diners, "Diners Club", requirements(
        listOf(
            "300",
            "301",
            "302",
            "303",
            "304",
            "305",
            "36",
            "38",
            "54",
            "55"
        ) to listOf(length(16), length(14..19)),
        listOf(
            "149",
            "15",
            "300",
            "301",
            "302",
            "303",
            "304",
            "305",
            "309",
            "36",
            "38",
            "39"
        ) to listOf(length(14))
    ))
}

/**
 * Length 16 becomes Single(16), an exact count of characters, not of digits.
 */
private fun length(value: Int) = Single(value)

/**
 * Range(14..19) accepts lengths 14 through 19, both ends included.
 */
private fun length(range: IntRange) = Range(range)

internal fun requirements(vararg requirements: Pair<List<String>, List<Constraint>>) =
    requirements.toList().toRequirements()

/**
 * Each prefix gets its own requirement with one length, so ("34" to length(15)) gives one row.
 */
internal fun requirementsSingles(vararg requirements: Pair<String, Constraint>) =
    requirements.toList().map { pair ->
        listOf(pair.first) to listOf(pair.second)
    }.toRequirements()

/**
 * Every prefix in the list shares the one length constraint given beside it.
 */
internal fun requirementsSingleLength(vararg requirements: Pair<List<String>, Constraint>) =
    requirements.toList().map { pair ->
        pair.first.to(listOf(pair.second))
    }.toRequirements()

private fun List<Pair<List<String>, List<Constraint>>>.toRequirements() = map { PaymentMethodsCardRequirement(it) }
