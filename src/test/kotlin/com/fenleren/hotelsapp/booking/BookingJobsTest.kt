/*
 * Robolectric tests that follow a booking from room display through checkout, the confirmation
 * screen and the co-brand card page. Results are checked on the backend by reading its pre-booking
 * and booking records with URLs built from AppRule.backendUrl and the ids the app puts into
 * intents. Outside interactions are simulated with Robolectric shadows: a document picker answered
 * through pickDocument, and a WebView whose client receives the bank's callback. choosePackageRate
 * opens room display and picks a package rate, supplying the checkout intent for j27.
 */
package com.fenleren.hotelsapp.booking

import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RADISSON_AUTHORITY
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutActivity
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.confirmation.presentation.ConfirmationActivity
import com.fenleren.hotelsapp.fnbo.FnboActivity
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RateView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.all
import com.fenleren.hotelsapp.support.composeNodes
import com.fenleren.hotelsapp.support.composeTexts
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.request
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.zip.ZipInputStream

/** The booking jobs J26-J29, each from the screen the app opens for it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    @get:Rule
    val app = AppRule()

    /**
     * The application is fetched from RuntimeEnvironment on every access instead of being stored
     * once.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Room display of the Chicago hotel: the first package rate (paid at the hotel) is chosen, which opens checkout. */
    private fun choosePackageRate(): Intent {
        val intent = Intent(context, RoomDisplayActivity::class.java).putExtra("extra_hotel_code", "USCHLK")
        val activity = Robolectric.buildActivity(RoomDisplayActivity::class.java, intent).setup().get()
        // Rates load asynchronously, so nothing can be tapped until at least one RateView exists.
        waitUntil { activity.window.decorView.all<RateView>().isNotEmpty() }
        tapText(activity, "Packages")
        // After switching to Packages, the first RateView is the first package rate.
        activity.window.decorView.all<RateView>().first().performClick()
        return nextStarted(activity, CheckoutActivity::class.java)
    }

    @Test
    fun j26RoomAndRateWithConditionsOpenCheckoutWithAPreBooking() {
        val intent = Intent(context, RoomDisplayActivity::class.java).putExtra("extra_hotel_code", "USCHLK")
        val activity = Robolectric.buildActivity(RoomDisplayActivity::class.java, intent).setup().get()
        waitUntil { activity.window.decorView.all<RateView>().isNotEmpty() }
        assertTrue(visibleTexts(activity).containsAll(listOf("Lakeshore Hotel Chicago", "Lake view room", "Member rate", "Exclusive to rewards members.")))
        // The rate toggles' switches have their titles beside them, and a hotel opened without a
        // search has no destination to show
        assertReadsAsWords(activity.findViewById(R.id.roomRecyclerView), activity.findViewById(R.id.seeHotelTextView))

        val rate = activity.window.decorView.all<RateView>().first()
        rate.findViewById<View>(R.id.seeConditionsLabel).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("RateDetailConditions") != null }
        // The conditions open as a DialogFragment found by its tag, and the wait above guarantees
        // the cast has something to cast.
        val conditions = activity.supportFragmentManager.findFragmentByTag("RateDetailConditions") as DialogFragment
        assertTrue(visibleTexts(conditions.requireView()).contains("A credit card guarantees the booking; you pay at the hotel."))
        conditions.dismiss()

        rate.performClick()
        val checkout = nextStarted(activity, CheckoutActivity::class.java)
        // The checkout intent carries the pre-booking id, and the backend record is fetched by it.
        // If the assertion fails, its message is the record itself.
        val preBooking = URL("${AppRule.backendUrl}booking-process-api/pre-booking/${checkout.getStringExtra("extra_booking_id")}").readText()
        assertTrue(preBooking, preBooking.contains("\"Member rate\"") && preBooking.contains("USCHLK"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun j27CheckoutWithATypedCardConfirmsTheBooking() {
        // The sign-in comes before checkout is built, so the form is filled from the member's
        // details.
        signIn("anna.lindqvist@example.com", "Rewards#2024")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, choosePackageRate()).setup().get()
        val cardTypes = activity.findViewById<RecyclerView>(R.id.paymentMethodsCardTypesRecycler)
        waitUntil { cardTypes.childCount > 0 }
        // The signed-in member's details fill the form; the rate's and the privacy terms are to accept
        assertTrue(visibleTexts(activity).containsAll(listOf("Anna Lindqvist", "Lakeshore Hotel Chicago", "Romantic getaway")))
        assertReadsAsWords(activity)
        // The co-brand card is offered once, beside any other card
        assertEquals(listOf("Rewards Visa card", "Other credit card"), visibleTexts(activity.findViewById<View>(R.id.paymentMethodsGroup)))
        // Every shown checkbox in the terms group is clicked once, which ticks the rate and
        // privacy terms.
        activity.findViewById<View>(R.id.checkoutCheckboxes).all<CheckBox>().filter { it.isShown }.forEach { it.performClick() }
        // On a phone the payment part starts within the first screen: still every card type is laid out, to tap
        val tiles = (0 until cardTypes.childCount).map { cardTypes.getChildAt(it) }
        // Each item the adapter holds needs a tile that is shown and clickable. For example, with
        // 5 card types and only 4 tiles laid out, the count is 4 and the test fails.
        assertEquals(cardTypes.adapter!!.itemCount, tiles.count { it.isShown && it.hasOnClickListeners() })
        // No camera here: the card number is typed instead of scanned
        tap(tiles.first { it.contentDescription == "VISA" })
        activity.findViewById<EditText>(R.id.paymentMethodsCardNumber).setText("4111111111111111")
        activity.findViewById<EditText>(R.id.paymentMethodsCardExpiration).setText("1299")
        activity.findViewById<View>(R.id.checkoutBookNowButton).performClick()

        // The confirmation intent carries the booking id, which is used to read the stored booking
        // back.
        val confirmation = nextStarted(activity, ConfirmationActivity::class.java)
        val booking = URL("${AppRule.backendUrl}booking-process-api/booking/${confirmation.getStringExtra("extra_booking_id_confirmation")}").readText()
        assertTrue(booking, booking.contains("\"email\":\"anna.lindqvist@example.com\"") && booking.contains("\"creditCardCode\":\"VI\"") &&
            booking.contains("\"name\":\"Romantic getaway\""))
    }

    @Test
    fun j28ConfirmationShowsTheBookingSavesItAsPdfForAViewerAndHandsItsPassToTheWallet() {
        // The confirmation is opened directly for a known booking, with the sign-up, rewards-rate
        // and card flags all false.
        val intent = Intent(context, ConfirmationActivity::class.java).putExtra("extra_booking_id_confirmation", "40001001")
            .putExtra("extra_is_sign_up_user_confirmation", false).putExtra("extra_is_rewards_rate", false).putExtra("extra_has_fnbo_card", false)
        val activity = Robolectric.buildActivity(ConfirmationActivity::class.java, intent).setup().get()
        waitUntil { visibleTexts(activity).contains("Lakeshore Hotel Chicago") }
        assertTrue(visibleTexts(activity).contains(label("bmmcConfirmationEmail", "anna.lindqvist@example.com")))
        assertReadsAsWords(activity)

        // Save as PDF: the confirmation, drawn as one page, goes into the file chosen and a viewer opens it
        tap(activity.findViewById(R.id.savePDFButton))
        val pdfUri = Uri.parse("content://documents/confirmation.pdf")
        // The content URI is one the test registers itself, so the app's PDF bytes land in a
        // buffer the test can read.
        val (createPdf, pdf) = pickDocument(activity, pdfUri)
        assertEquals("application/pdf", createPdf.type)
        var viewer: Intent? = null
        // Robolectric removes each started activity as it is read, so intents other than
        // ACTION_VIEW are discarded while polling.
        waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { viewer = it } != null }
        assertEquals(pdfUri to "application/pdf", viewer!!.data to viewer!!.type)
        // one page, as wide as the confirmation's content
        val written = pdf.toString(Charsets.ISO_8859_1.name())
        // Each MediaBox gives one page's width and height. single() below fails unless there is
        // exactly one page.
        val page = Regex("/MediaBox \\[0 0 (\\d+) (\\d+)]").findAll(written).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        assertTrue(written.take(20), written.startsWith("%PDF"))
        assertEquals(activity.findViewById<ViewGroup>(R.id.wrapperScrollView).getChildAt(0).width, page.single().first)
        assertTrue(page.single().second > 0)

        // A tap: the button's guard takes only pressed clicks
        activity.findViewById<View>(R.id.downloadPassBookButton).apply { isPressed = true }.performClick()
        val uri = Uri.parse("content://documents/stay.pkpass")
        val (create, saved) = pickDocument(activity, uri)
        // The suggested file name is built from the booking id.
        assertEquals("booking-40001001.pkpass", create.getStringExtra(Intent.EXTRA_TITLE))
        var wallet: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }?.also { wallet = it } != null }
        assertEquals("io.walletpasses.android", wallet!!.`package`)
        assertEquals(uri, wallet!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // A pkpass is a zip archive. Only its first entry is read, and that entry must carry the
        // booking id as the serial number.
        val pass = ZipInputStream(saved.toByteArray().inputStream()).run { nextEntry; readBytes().decodeToString() }
        assertTrue(pass, pass.contains("\"serialNumber\":\"40001001\""))
    }

    @Test
    fun j29ChosenCardOpensTheBankPageAndItsCallbackReturnsTrue() {
        signIn("ben.carter@example.com", "Welcome#123")
        // The origin tells the card screen it was opened from checkout.
        val intent = Intent(context, FnboActivity::class.java).putExtra("extra_origin_of_call", OriginOfCall.CHECKOUT)
        val activity = Robolectric.buildActivity(FnboActivity::class.java, intent).setup().get()
        waitUntil { composeTexts(activity.window.decorView).containsAll(listOf("Choose your card", "Rewards card", "Everyday card")) }
        // The Compose node must both have a click action and show the apply-now label, matched
        // without regard to case. Its action is invoked directly instead of through a touch.
        composeNodes(activity.window.decorView).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(label("rwFNBOApplyNow"), true) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        var web: WebView? = null
        // The WebView is created asynchronously, so the test waits for one that has loaded a URL.
        waitUntil { activity.window.decorView.all<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null }?.also { web = it } != null }
        val page = Uri.parse(shadowOf(web!!).lastLoadedUrl)
        // The bank page receives the signed-in member's number as its member query parameter.
        assertEquals("6012000000000002", page.getQueryParameter("member"))
        // The app's default callback, a path of the brand's site, is where the bank sends the applicant back
        val callback = page.getQueryParameter("callback")
        assertEquals("https://www.$RADISSON_AUTHORITY.example/en-us/roomdisplay", callback)
        // Passing the callback URL to the WebView client stands in for the bank redirecting back,
        // and the app then finishes with RESULT_OK.
        shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web, request(callback!!))
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Waits for the document picker that [activity] opens, picks [uri] in it, and gives the picker's request and what the app writes there. */
    private fun pickDocument(activity: Activity, uri: Uri): Pair<Intent, ByteArrayOutputStream> {
        var create: Intent? = null
        // Only an ACTION_CREATE_DOCUMENT request started for a result is taken as the picker.
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_CREATE_DOCUMENT }?.also { create = it } != null }
        val written = ByteArrayOutputStream()
        // The stream is registered before the result is delivered, because the app writes as soon
        // as it receives the chosen URI, and the bytes must reach this buffer.
        shadowOf(activity.contentResolver).registerOutputStream(uri, written)
        // Delivering RESULT_OK with the URI as data answers the picker as if the user had chosen
        // that file.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, Intent().setData(uri))
        return create!! to written
    }
}
