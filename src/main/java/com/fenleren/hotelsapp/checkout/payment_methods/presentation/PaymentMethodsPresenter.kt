/*
 * Presenter, held as an AndroidX ViewModel, that relays payment-method actions between a nullable
 * view and the router. A selected option is passed straight back to the view, and the card scanner
 * is opened through the router. A scanned card.io CreditCard is turned into a domain card type,
 * its number and an MM/YY expiry, and each is pushed to the view. Every view call is skipped while
 * view is null.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.GuaranteeType
import io.card.payment.CardType
import io.card.payment.CreditCard

class PaymentMethodsPresenter(override var view: PaymentMethodsView?,
                              private val router: Router) : ViewModel(), ViewPresenter<PaymentMethodsView> {

    override fun start() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun paymentOptionSelected(guaranteeType: GuaranteeType, fnboData: FNBOCardViewModel) {
        view?.toggleCreditCardSelected(guaranteeType, fnboData)
    }

    fun openCardScanner() {
        router.navigateToCardIOFramFragment()
    }

    fun setCreditCard(creditCard: CreditCard) {
        creditCard.run {
            view?.setCardType(cardType.toDomain())
            view?.setCardNumber(cardNumber)
            // The month is zero-padded to two digits, so 7 becomes 07. A four-digit year keeps
            // only its last two digits.
            view?.setExpirationDate("${expiryMonth.toString().padStart(2, '0')}/${expiryYear.toString().takeLast(2)}")
        }
    }

    /**
     * Any card.io type not listed here falls back to PaymentMethodsCardType.DEFAULT.
     */
    private fun CardType.toDomain() = when (this) {
        CardType.AMEX -> PaymentMethodsCardType.AmericanExpress
        CardType.DINERSCLUB -> PaymentMethodsCardType.DinersClub
        CardType.DISCOVER -> PaymentMethodsCardType.Discover
        CardType.JCB -> PaymentMethodsCardType.JapaneseCreditBureau
        CardType.MASTERCARD -> PaymentMethodsCardType.Mastercard
        CardType.VISA -> PaymentMethodsCardType.Visa
        else -> PaymentMethodsCardType.DEFAULT
    }
}
