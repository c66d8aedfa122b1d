/*
 * Validates the card data held for a guarantee. Checks run only when guaranteeType.isCreditCard()
 * is true, and any other guarantee type passes. isValid requires both the card check and the
 * expiry check. The card check runs the Luhn checksum when the card type asks for it, then needs
 * at least one of its requirements to accept the spaceless number. The companion's expiry
 * validator reports each failure as a distinct exception, while isExperiationDateValid reduces
 * those exceptions to false.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

import com.fenleren.hotelsapp.common.extensions.clearSpaces
import com.fenleren.hotelsapp.common.extensions.divisibleBy
import com.fenleren.hotelsapp.common.extensions.isOdd
import com.fenleren.hotelsapp.domain.GuaranteeType
import org.threeten.bp.LocalDate

data class PaymentMethod(
    val guaranteeType: GuaranteeType,
    val cardType: PaymentMethodsCardType?,
    val cardNumber: String?,
    val expirationDate: String?
) {
    fun isValid(): Boolean {
        return isCardValid() && isExperiationDateValid()
    }

    fun isCardValid(): Boolean {
        if (guaranteeType.isCreditCard()) {
            if (cardNumber.isNullOrBlank()) return false
            // A null cardType fails a credit-card guarantee, even when the number is present.
            cardType?.let { safeCardType ->
                if (!validateCard(safeCardType, cardNumber.clearSpaces())) {
                    return false
                }
            } ?: return false
        }
        return true
    }

    fun isExperiationDateValid(): Boolean {
        if (guaranteeType.isCreditCard()) {
            if (expirationDate.isNullOrBlank()) return false
            // Any thrown validation exception becomes false here, so callers that need the failure
            // reason must call the companion function directly.
            if (!runCatching { validateExpirationDate(expirationDate) }
                .getOrElse { false }) {
                return false
            }
        }
        return true
    }

    private fun validateCard(cardType: PaymentMethodsCardType, cardNumber: String): Boolean {
        return validateLuhn(cardType, cardNumber) && cardType.requirements.any {
            it.validateNumber(cardNumber)
        }
    }

    private fun validateLuhn(cardType: PaymentMethodsCardType, cardNumber: String): Boolean {
        return if (cardType.luhnValidation) isValidByLuhn(cardNumber) else true
    }

    /**
     * Non-digits are dropped. Digits are taken from the right, and those at indices where isOdd
     * holds are doubled, with 9 subtracted from results above 9. Example: 79927398713 gives 42
     * from the undoubled digits plus 28 from the doubled ones, for 70, which passes.
     */
    private fun isValidByLuhn(number: String): Boolean {
        return number.reversed()
            .filter(Char::isDigit)
            .map {
                it.toString().toInt()
            }
            .mapIndexed { index: Int, digit: Int ->
                doubleAlternateDigits(index, digit)
            }
            .map { if (it > 9) it - 9 else it }
            .sum()
            .divisibleBy(10)
    }

    private fun doubleAlternateDigits(index: Int, digit: Int): Int {
        return if (index.isOdd) {
            digit * 2
        } else {
            digit
        }
    }

    companion object {
        @Throws(EmptyFieldException::class, InvalidDateException::class, InvalidFormatException::class)
        fun validateExpirationDate(expirationDate: String?): Boolean {
            // A null date counts as valid here, but isExperiationDateValid already rejects null
            // and blank dates first.
            expirationDate ?: return true
            if (expirationDate.isBlank() || expirationDate.length < 5) {
                throw EmptyFieldException()
            }
            // Expected format is MM/YY
            val date = runCatching {
                val parts = expirationDate.split("/").map {
                    it.toInt()
                }
                // Parsing "07/25" gives July 1 of 2025. A missing part, a non-number or a month
                // outside 1 to 12 makes this throw, and the catch turns that into
                // InvalidFormatException.
                LocalDate.of(parts[1] + 2000, parts[0], 1)
            }.getOrElse { throw InvalidFormatException() }
            // The comparison uses the first day of the current month, so a card stays valid
            // throughout its expiry month.
            if (date.isBefore(LocalDate.now().withDayOfMonth(1))) {
                throw InvalidDateException()
            }
            return true
        }
    }
}
