/*
 * Drives room choice, checkout and the co-brand card screen through Robolectric and checks the
 * backend's refusals as the user sees them. Most tests build an activity from an Intent and wait
 * for its text, dialog or Compose semantics. They then act on views found by id or by content
 * description. A started activity is rebuilt from the intent that nextStarted hands back, because
 * Robolectric does not launch it. The checkout test ends by reading the stored booking back from
 * the backend over HTTP.
 */
package com.fenleren.hotelsapp.booking

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutActivity
import com.fenleren.hotelsapp.common.view.components.CheckboxWithTextAndError
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView
import com.fenleren.hotelsapp.common.view.components.PhoneNumberInputLayout
import com.fenleren.hotelsapp.common.view.components.SpinnerItem
import com.fenleren.hotelsapp.confirmation.presentation.ConfirmationActivity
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
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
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
import java.net.URL

/** The rules and error paths that room choice, checkout and the co-brand card rest on. */
@RunWith(RobolectricTestRunner::class)
class BookingRulesTest {
    /**
     * JUnit applies this rule around every test method; the tests reach the backend through
     * AppRule.backendUrl.
     */
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so every use reads the application Robolectric has set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSoldOutStayShowsNoAvailabilityInsteadOfRates() {
        // The hotel is sold out from today+40 to today+42
        val stay = SearchPreferences(checkInDate = LocalDate.now().plusDays(40), checkOutDate = LocalDate.now().plusDays(41))
        // The stay is saved in the Koin repository before the activity is built, so that the room
        // screen searches those dates and not whatever the repository held.
        GlobalContext.get().get<SearchPreferencesRepository>().saveSearchPreferences(stay)
        val intent = Intent(context, RoomDisplayActivity::class.java).putExtra("extra_hotel_code", "USCHLK")
        val activity = Robolectric.buildActivity(RoomDisplayActivity::class.java, intent).setup().get()
        // The no-availability text is the first sign that the rates call has answered.
        waitUntil { visibleTexts(activity).contains(label("rdUnfortunatelyThereIsNoAvailability")) }
        // Every RateView that all<RateView>() finds must be hidden. A list with none passes too,
        // so the check rests on the text awaited above.
        assertTrue(activity.window.decorView.all<RateView>().none { it.isShown })
    }

    @Test
    fun anExpiredPreBookingIsShownAsAnError() {
        // The booking id is a backend fixture that stands for an expired pre-booking. Checkout
        // must turn it into the generic error modal, not a form.
        val intent = Intent(context, CheckoutActivity::class.java).putExtra("extra_booking_id", "expired-pre-booking")
            .putExtra("extra_take_accessible_room", false)
        Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        // Only the dialog title is checked; the activity is not kept.
        waitUntil { dialogTexts().contains(label("errBoGenericModalTitle")) }
    }

    @Test
    fun aGuestWhoCorrectsARefusedRewardsNumberBooksWithTheCorrectedOne() {
        // The member rate, taken as a guest, asks for a rewards number
        val intent = Intent(context, RoomDisplayActivity::class.java).putExtra("extra_hotel_code", "USCHLK")
        val room = Robolectric.buildActivity(RoomDisplayActivity::class.java, intent).setup().get()
        // The rate rows arrive after the hotel answers, so the click waits until at least one
        // exists.
        waitUntil { room.window.decorView.all<RateView>().isNotEmpty() }
        room.window.decorView.all<RateView>().first().performClick()
        // The rate click only records a start; the checkout is rebuilt from that intent.
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, nextStarted(room, CheckoutActivity::class.java)).setup().get()
        val cardTypes = activity.findViewById<RecyclerView>(R.id.paymentMethodsCardTypesRecycler)
        val country = activity.findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner)
        // The card-type tiles and the country list load asynchronously. Picking Germany or a card
        // type before they exist would find nothing.
        waitUntil { cardTypes.childCount > 0 && country.items.isNotEmpty() }
        country.setCurrentItem(SpinnerItem("DE", "Germany"))
        // Each guest field is set by id. The first rewards number typed here is the one the
        // backend refuses.
        mapOf(R.id.myDetailsNameEt to "Lena", R.id.myDetailsLastNameEt to "Berg", R.id.myDetailsEmailEt to "guest@example.com",
            R.id.myDetailsAddressEt to "Torstr. 1", R.id.myDetailsCityEt to "Berlin", R.id.myDetailsPostalCodeEt to "10119",
            R.id.myDetailsRewardsNumberEt to "6012345678900000").forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber).setFullNumber("+4930555099")
        // Both consent boxes must be ticked, or the book button stops on its own validation
        // instead of reaching the backend.
        listOf(R.id.personalData, R.id.rateDetails).forEach { activity.findViewById<CheckboxWithTextAndError>(it).checked = true }
        // The Visa tile is found among the recycler's laid-out children by content description.
        // first throws if none matches.
        tap((0 until cardTypes.childCount).map { cardTypes.getChildAt(it) }.first { it.contentDescription == "VISA" })
        activity.findViewById<EditText>(R.id.paymentMethodsCardNumber).setText("4111111111111111")
        activity.findViewById<EditText>(R.id.paymentMethodsCardExpiration).setText("1299")
        activity.findViewById<View>(R.id.checkoutBookNowButton).performClick()
        // Any dialog counts here: the refusal of the first rewards number.
        waitUntil { dialogTexts().isNotEmpty() }
        // The dialog is dismissed so the second attempt starts with no modal over the form.
        ShadowDialog.getLatestDialog().dismiss()

        // The number typed again, right this time, is the one the booking is made with
        activity.findViewById<EditText>(R.id.myDetailsRewardsNumberEt).setText("6012345678901234")
        activity.findViewById<View>(R.id.checkoutBookNowButton).performClick()
        val confirmation = nextStarted(activity, ConfirmationActivity::class.java)
        // The booking is read straight from the backend by the id the confirmation screen
        // received, so the check does not rest on what the app displays.
        val booking = URL("${AppRule.backendUrl}booking-process-api/booking/${confirmation.getStringExtra("extra_booking_id_confirmation")}").readText()
        // The whole booking body is the failure message, so a mismatch prints what was stored.
        assertTrue(booking, booking.contains("\"rewardsNumber\":\"6012345678901234\""))
    }

    @Test
    fun theCardNumberNeedsItsTypeLengthAndCheckDigitAndTheDateMayNotHavePassed() {
        // Builds a credit-card PaymentMethod with an empty second guarantee value and a default
        // expiry of "12/99".
        fun card(type: PaymentMethodsCardType, number: String, date: String = "12/99") =
            PaymentMethod(GuaranteeType(GuaranteeTypeCode.creditCard, ""), type, number, date)
        // A known-good Visa test number passes the full check.
        assertTrue(card(PaymentMethodsCardType.Visa, "4111111111111111").isValid())
        // The same number with only its last digit changed must fail isCardValid: its check digit
        // no longer fits.
        assertFalse(card(PaymentMethodsCardType.Visa, "4111111111111112").isCardValid())
        // A Visa-style number declared as American Express must fail, so the type constrains the
        // number.
        assertFalse(card(PaymentMethodsCardType.AmericanExpress, "4111111111111111").isCardValid())
        assertFalse(card(PaymentMethodsCardType.Visa, "4111111111111111", "01/20").isExperiationDateValid())
        // exceptionOrNull is null when nothing is thrown, so each of these two asserts needs the
        // named exception type. A date that has passed gives InvalidDateException, and a month of
        // 13 gives InvalidFormatException.
        assertTrue(runCatching { PaymentMethod.validateExpirationDate("01/20") }.exceptionOrNull() is InvalidDateException)
        assertTrue(runCatching { PaymentMethod.validateExpirationDate("13/30") }.exceptionOrNull() is InvalidFormatException)
        // A card of a type the app does not know skips the check digit
        assertTrue(card(PaymentMethodsCardType.DEFAULT, "123456789012").isCardValid())
    }

    @Test
    fun theCardScreensHtmlTextsReadAsTheirText() {
        // The card screen opened from the rewards origin is the state both Compose tests start
        // from.
        val intent = Intent(context, FnboActivity::class.java).putExtra("extra_origin_of_call", OriginOfCall.REWARDS)
        val activity = Robolectric.buildActivity(FnboActivity::class.java, intent).setup().get()
        // The Compose tree is read once the card's title has been drawn.
        waitUntil { composeTexts(activity.window.decorView).contains("Rewards card") }
        // the header's and the card's descriptions are HTML
        assertTrue(composeTexts(activity.window.decorView).containsAll(listOf("Two cards, both earning points on every purchase.", "5 points per USD at our hotels.")))
    }

    @Test
    fun aSignedOutApplicantGetsAnErrorInsteadOfTheBankPage() {
        // No sign-in happens in this test, so applying is attempted signed out.
        val intent = Intent(context, FnboActivity::class.java).putExtra("extra_origin_of_call", OriginOfCall.REWARDS)
        val activity = Robolectric.buildActivity(FnboActivity::class.java, intent).setup().get()
        waitUntil { composeTexts(activity.window.decorView).contains("Rewards card") }
        // Finds the first semantics node that both has a click action and shows the apply-now
        // label, compared ignoring case. Its action is invoked directly, as a tap would.
        composeNodes(activity.window.decorView).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(label("rwFNBOApplyNow"), true) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { dialogTexts().isNotEmpty() }
        // The generic error dialog must be what the signed-out tap produces.
        assertTrue(dialogTexts().contains(label("errBmGenericError")))
        // Comparing with an empty list means no WebView may exist at all: a WebView that loaded
        // nothing would still add a null entry and fail.
        assertEquals(emptyList<String>(), activity.window.decorView.all<android.webkit.WebView>().map { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl })
    }
}
