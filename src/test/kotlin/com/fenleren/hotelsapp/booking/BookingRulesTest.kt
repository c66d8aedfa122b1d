package com.fenleren.hotelsapp.booking

import android.content.Intent
import com.fenleren.hotelsapp.checkout.CheckoutActivity
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.checkout.payment_methods.domain.InvalidDateException
import com.fenleren.hotelsapp.checkout.payment_methods.domain.InvalidFormatException
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.fnbo.FnboActivity
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RateView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.all
import com.fenleren.hotelsapp.support.composeNodes
import com.fenleren.hotelsapp.support.composeTexts
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.label
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The rules and error paths that room choice, checkout and the co-brand card rest on. */
@RunWith(RobolectricTestRunner::class)
class BookingRulesTest {
    @get:Rule
    val app = AppRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSoldOutStayShowsNoAvailabilityInsteadOfRates() {
        // The hotel is sold out from today+40 to today+42
        val stay = SearchPreferences(checkInDate = LocalDate.now().plusDays(40), checkOutDate = LocalDate.now().plusDays(41))
        // Saved before the screen opens, so the room display searches this one night from today+40
        // to today+41, inside the sold-out range.
        GlobalContext.get().get<SearchPreferencesRepository>().saveSearchPreferences(stay)
        val intent = Intent(context, RoomDisplayActivity::class.java).putExtra("extra_hotel_code", "USCHLK")
        val activity = Robolectric.buildActivity(RoomDisplayActivity::class.java, intent).setup().get()
        waitUntil { visibleTexts(activity).contains(label("rdUnfortunatelyThereIsNoAvailability")) }
        // Rate views may still exist; none may be on screen.
        assertTrue(activity.window.decorView.all<RateView>().none { it.isShown })
    }

    @Test
    fun anExpiredPreBookingIsShownAsAnError() {
        val intent = Intent(context, CheckoutActivity::class.java).putExtra("extra_booking_id", "expired-pre-booking")
            .putExtra("extra_take_accessible_room", false)
        Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        waitUntil { dialogTexts().contains(label("errBoGenericModalTitle")) }
    }

    @Test
    fun theCardNumberNeedsItsTypeLengthAndCheckDigitAndTheDateMayNotHavePassed() {
        // Builds a credit-card payment; the default date 12/99 has not passed, so only the number
        // decides unless a date is given.
        fun card(type: PaymentMethodsCardType, number: String, date: String = "12/99") =
            PaymentMethod(GuaranteeType(GuaranteeTypeCode.creditCard, ""), type, number, date)
        assertTrue(card(PaymentMethodsCardType.Visa, "4111111111111111").isValid())
        // Differs from the valid number only in its last digit, so only the check digit fails.
        assertFalse(card(PaymentMethodsCardType.Visa, "4111111111111112").isCardValid())
        // A valid Visa number under the American Express type fails, so the type must match the
        // number.
        assertFalse(card(PaymentMethodsCardType.AmericanExpress, "4111111111111111").isCardValid())
        assertFalse(card(PaymentMethodsCardType.Visa, "4111111111111111", "01/20").isExperiationDateValid())
        // A date that has passed throws InvalidDateException, while a month of 13 below throws
        // InvalidFormatException instead.
        assertTrue(runCatching { PaymentMethod.validateExpirationDate("01/20") }.exceptionOrNull() is InvalidDateException)
        assertTrue(runCatching { PaymentMethod.validateExpirationDate("13/30") }.exceptionOrNull() is InvalidFormatException)
        // A card of a type the app does not know skips the check digit
        assertTrue(card(PaymentMethodsCardType.DEFAULT, "123456789012").isCardValid())
    }

    @Test
    fun theCardScreensHtmlTextsReadAsTheirText() {
        val intent = Intent(context, FnboActivity::class.java).putExtra("extra_origin_of_call", OriginOfCall.REWARDS)
        val activity = Robolectric.buildActivity(FnboActivity::class.java, intent).setup().get()
        // The card texts load after the screen is set up; they are read only once the card is in.
        waitUntil { composeTexts(activity.window.decorView).contains("Rewards card") }
        // the header's and the card's descriptions are HTML
        assertTrue(composeTexts(activity.window.decorView).containsAll(listOf("Two cards, both earning points on every purchase.", "5 points per USD at our hotels.")))
    }

    @Test
    fun aSignedOutApplicantGetsAnErrorInsteadOfTheBankPage() {
        val intent = Intent(context, FnboActivity::class.java).putExtra("extra_origin_of_call", OriginOfCall.REWARDS)
        val activity = Robolectric.buildActivity(FnboActivity::class.java, intent).setup().get()
        waitUntil { composeTexts(activity.window.decorView).contains("Rewards card") }
        composeNodes(activity.window.decorView).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(label("rwFNBOApplyNow"), true) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains(label("errBmGenericError")))
        // Empty only if no WebView exists at all; a WebView that had loaded nothing would still
        // add a null.
        assertEquals(emptyList<String>(), activity.window.decorView.all<android.webkit.WebView>().map { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl })
    }
}
