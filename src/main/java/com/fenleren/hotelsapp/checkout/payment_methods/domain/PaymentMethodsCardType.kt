package com.fenleren.hotelsapp.checkout.payment_methods.domain

import androidx.annotation.DrawableRes
import com.fenleren.hotelsapp.R

/**
 * The types of cards we support.
 *
 * @property [code] The card type code the pre-booking lists and the booking sends.
 * @property [image] The id of the image we use in the front.
 * @property [accessibilityName] The name to use for accessibility.
 * @property [requirements] The requirements to know how to validate a card number.
 * @property [mask] How the typed number is grouped; null leaves it as typed.
 * @property [luhnValidation] Whether the number must pass the Luhn check.
 */
enum class PaymentMethodsCardType(val code: String,
                                  @DrawableRes val image: Int,
                                  val accessibilityName: String,
                                  val requirements: List<PaymentMethodsCardRequirement>,
                                  val mask: Mask? = Mask.Default,
                                  val luhnValidation: Boolean = true) {
    /**
     * A card type accepts a number when any one of its requirements passes, so these rows are
     * alternatives, not a conjunction.
     */
    Mastercard("MC", R.drawable.img_credit_card_mastercard, "MasterCard", requirements(
        listOf("50", "51", "52", "53", "54", "55") to listOf(length(16)),
        listOf("2") to listOf(length(16)),
        listOf("22") to listOf(length(15), length(16))
    )),

    /**
     * The empty prefix matches every number, so Visa only checks that the length is 15 or 16.
     */
    Visa("VI", R.drawable.img_credit_card_visa, "VISA", requirements(listOf("") to listOf(length(15), length(16)))),

    /**
     * The co-brand Visa card: a Visa for the booking, listed by the app itself before Visa when
     * the card offer is on, so [get] never returns it.
     */
    VisaFNBO("VI", R.drawable.img_credit_card_visa_fnbo, "VISA Rewards", requirements(listOf("") to listOf(length(15), length(16)))),

    AmericanExpress("AX", R.drawable.img_credit_card_amex, "Amex", requirements(listOf("34", "37") to listOf(length(15))), Mask.Amex),

    /**
     * Prefixes repeat across rows with different lengths, so "300" passes at 14 through 19 digits,
     * while "15" passes only at 14.
     */
    DinersClub("DC", R.drawable.img_credit_card_diners, "Diners Club", requirements(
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
    ), Mask.DinerClub),

    Discover("DS", R.drawable.img_credit_card_discover, "Discover", requirements(
        listOf("6011", "644", "645", "646", "647", "648", "649", "65") to listOf(length(16), length(19))
    )),

    JapaneseCreditBureau("JC", R.drawable.img_credit_card_jcb, "JCB", requirements(
        listOf("35") to listOf(length(16..19))
    )),

    /**
     * A card of a type the app does not know: any number of 12 to 19 characters, with no
     * grouping and no Luhn check.
     */
    DEFAULT("", R.drawable.img_credit_card_default, "Card", requirements(
        listOf("") to listOf(length(12..19))
    ), null, false);

    companion object {
        /**
         * The type with this code; an unknown code gives [DEFAULT].
         */
        fun get(code: String) = values().firstOrNull { it.code == code } ?: DEFAULT
    }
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
