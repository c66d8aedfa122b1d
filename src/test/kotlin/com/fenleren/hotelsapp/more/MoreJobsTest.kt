/*
 * Drives each user job of the More section end to end under Robolectric, checking what each screen
 * shows and which screen or page a tap opens. All but the last test start on the More tab through
 * openMoreTab, some going on through contactUs, and act by tapping visible texts. Robolectric only
 * records activities that one screen starts, so each test builds the next activity itself from the
 * recorded intent and hands results back with receiveResult. Saved choices are read back from the
 * PreferencesHelper in the Koin global context, and push opt-outs from the Swrve SDK's real-time
 * user properties. Expected page URLs are built from AppRule.backendUrl, so they follow whatever
 * base the rule serves.
 */
package com.fenleren.hotelsapp.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.webkit.WebResourceRequest
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomToggleWithTitle
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView
import com.fenleren.hotelsapp.common.view.components.RHGWebView
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.language.view.LanguageActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.callus.view.CallUsActivity
import com.fenleren.hotelsapp.more.currency.view.CurrencyActivity
import com.fenleren.hotelsapp.more.notificationssettings.view.NotificationsSettingsActivity
import com.fenleren.hotelsapp.more.ourbrands.OurBrandsActivity
import com.fenleren.hotelsapp.more.socialmenu.view.SocialMenuActivity
import com.fenleren.hotelsapp.sendemail.view.SendEmailActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.loadLabels
import org.junit.Before
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.composeClick
import com.fenleren.hotelsapp.support.composeTexts
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.request
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.webview.view.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swrve.sdk.SwrveRealTimeUserPropertiesListener
import com.swrve.sdk.SwrveSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** One test per job of the More part (J58-J70), each from where a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun labels() = loadLabels()

    @Test
    fun `J58 the More tab lists the CMS menu and a web item opens its page`() {
        val main = moreTab()
        // dropWhile discards everything shown before the "Settings" row, so the list compares only
        // the menu rows, in order; if "Settings" were missing the result would be empty and the
        // assertion would fail.
        assertEquals(listOf("Settings", "Gift cards", "Our brands", "Follow us", "About", "FAQ"),
            visibleTexts(main).dropWhile { it != "Settings" })
        assertReadsAsWords(main)
        tapText(main, "FAQ")
        // The web item replaces the fragment in the container, and the transaction is not
        // immediate, so the test polls for the new fragment's "extra_url" argument before reading
        // it.
        waitUntil { main.current()?.arguments?.getString("extra_url") != null }
        // The menu item carries a full URL, the backend base plus "pages/faq", rather than a bare
        // path.
        assertEquals(AppRule.backendUrl + "pages/faq", main.current()!!.arguments!!.getString("extra_url"))
    }

    @Test
    fun `J59 settings show the current values and a distance choice is saved`() {
        val main = moreTab()
        tapText(main, "Settings")
        waitUntil { "Distance units" in visibleTexts(main) }
        assertTrue(visibleTexts(main).containsAll(listOf("Preferences", "Language", "English", "Currency", "US dollar", "Notifications")))
        assertReadsAsWords(main)
        tapText(main, "Distance units")
        // Tapping the distance row opens an AlertDialog, and Robolectric's shadow registry returns
        // the most recent one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The clicked position is the enum's index, so this expects the dialog to list
        // DistanceUnits in declaration order; a reordered enum would make the click pick a
        // different unit.
        shadowOf(dialog).clickOnItem(DistanceUnits.values().indexOf(DistanceUnits.MILES))
        // The choice is saved asynchronously, so the stored settings are polled rather than
        // checked at once.
        waitUntil { prefs().getSettingsPreferences().distanceUnits == DistanceUnits.MILES }
    }

    @Test
    fun `J60 a language picked in settings is saved and the next screens speak it`() {
        val main = moreTab()
        tapText(main, "Settings")
        waitUntil { "Language" in visibleTexts(main) }
        tapText(main, "Language")
        // The language row starts LanguageActivity for a result, and the test builds that activity
        // from the recorded intent.
        val request = shadowOf(main).nextStartedActivityForResult
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, request.intent).setup().get()
        waitUntil { "Deutsch" in visibleTexts(languages) }
        assertTrue(visibleTexts(languages).containsAll(listOf("English", "Deutsch", "Español")))
        assertReadsAsWords(languages)
        tapText(languages, "Deutsch")
        // Picking a language finishes the picker, and the next line checks that it finished with
        // RESULT_OK.
        waitUntil { languages.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(languages).resultCode)
        // What is stored is the language code the app uses, not the visible name "Deutsch".
        assertEquals("app-de-de", prefs().getSettingsPreferences().languageCode)
        // The result has to be delivered to the main screen by hand because the two activities
        // were built separately; the German tab title "Mehr" then shows the main screen reloaded
        // its labels.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        waitUntil { "Mehr" in visibleTexts(main) }
        // The label manager answers in German as well, not only the texts already on screen.
        assertEquals("Willkommen", main.labelManager.getLabel("appHomeWelcome"))
    }

    @Test
    fun `J61 a currency picked in settings is saved and shown in settings`() {
        val main = moreTab()
        tapText(main, "Settings")
        waitUntil { "US dollar" in visibleTexts(main) }
        tapText(main, "US dollar")
        val request = shadowOf(main).nextStartedActivityForResult
        // The picker is started with the currently stored currency code, USD by default.
        assertEquals("USD", request.intent.getStringExtra("currency_code_extra"))
        val currencies = Robolectric.buildActivity(CurrencyActivity::class.java, request.intent).setup().get()
        waitUntil { "EUR - Euro" in visibleTexts(currencies) }
        // Only rows containing " - " are currency entries, and take(2) checks that USD is listed
        // first and EUR second.
        assertEquals(listOf("USD - US dollar", "EUR - Euro"), visibleTexts(currencies).filter { " - " in it }.take(2))
        assertReadsAsWords(currencies)
        tapText(currencies, "EUR - Euro")
        waitUntil { currencies.isFinishing }
        assertEquals("EUR", prefs().getSettingsPreferences().currencyCode)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        // Going back to the More menu and opening Settings again shows that the settings screen
        // reads the stored currency when it is opened afresh.
        main.onBackPressed()
        waitUntil { "Gift cards" in visibleTexts(main) }
        tapText(main, "Settings")
        waitUntil { "Euro" in visibleTexts(main) }
    }

    @Test
    fun `J62 a push preference turned off is stored as an opt-out and read back`() {
        // Without this reset, an opt-out left by an earlier test would keep Home points unchecked
        // and the wait below would never end.
        freshSwrveUser()
        val main = moreTab()
        tapText(main, "Settings")
        waitUntil { "Notifications" in visibleTexts(main) }
        tapText(main, "Notifications")
        // Notifications is started with a plain intent, so nextStarted returns it and the test
        // builds the activity from it.
        val intent = nextStarted(main)
        val first = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, intent).setup().get()
        // The toggles get their values asynchronously, so the test waits until Home points shows
        // as checked.
        waitUntil { first.toggle(R.id.notificationSettingHomePoints).checked }
        assertReadsAsWords(first)
        // The title view inside each toggle must read the label for its key, in this order: global
        // push, Home points, search abandonment, offers abandonment.
        assertEquals(listOf("appNotificationsAllowNotifications", "appNotificationsHomePoints", "appNotificationsSearchAbandonment", "appNotificationsOffersAbandonment").map { label(it) },
            listOf(R.id.notificationSettingGlobalPush, R.id.notificationSettingHomePoints, R.id.notificationSettingSearchAbandonment, R.id.notificationSettingOffersAbandonment)
                .map { first.toggle(it).findViewById<TextView>(R.id.customToggleWithTitleTitle).text.toString() })
        // Setting isChecked on the inner switch calls its change listener directly, without a
        // simulated tap.
        first.findViewById<View>(R.id.notificationSettingHomePoints).findViewById<CompoundButton>(R.id.customToggleWithTitleSwitch).isChecked = false
        // The property is read with no wait, so the opt-out "true" must already be written when
        // the switch's listener returns.
        assertEquals("true", swrveProperty("rhg_home_points_opt_out"))
        // A second instance built from the same intent reads the stored state back: Home points
        // stays off while global push and search abandonment are on.
        val again = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, intent).setup().get()
        waitUntil { again.toggle(R.id.notificationSettingSearchAbandonment).checked }
        assertEquals(false, again.toggle(R.id.notificationSettingHomePoints).checked)
        assertEquals(true, again.toggle(R.id.notificationSettingGlobalPush).checked)
    }

    @Test
    fun `J63 About lists its sections and Follow us opens the social links`() {
        val main = moreTab()
        tapText(main, "About")
        waitUntil { "Send feedback" in visibleTexts(main) }
        // Starting at the "About us" header, take(9) fixes both the order and the number of
        // About's rows.
        assertEquals(listOf("About us", "Who we are", "Our brands", "Follow us", "Contact us", "App", "Send feedback", "Personal data", "Version"),
            visibleTexts(main).dropWhile { it != "About us" }.take(9))
        assertReadsAsWords(main)
        tapText(main, "Follow us")
        // Follow us starts SocialMenuActivity with a plain intent, and the test builds it from
        // that intent.
        val social = Robolectric.buildActivity(SocialMenuActivity::class.java, nextStarted(main)).setup().get()
        waitUntil { "News" in visibleTexts(social) }
        assertTrue(visibleTexts(social).containsAll(listOf("Follow us", "Photos", "News")))
        assertReadsAsWords(social)
        tapText(social, "Photos")
        val browser = nextStarted(social)
        // Social links leave the app as an ACTION_VIEW intent on the page URL and are not opened
        // in WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(AppRule.backendUrl + "pages/social-photos", browser.dataString)
    }

    @Test
    fun `J64 Our brands shows the brands and a brand opens its page`() {
        val main = moreTab()
        tapText(main, "Our brands")
        val brands = Robolectric.buildActivity(OurBrandsActivity::class.java, nextStarted(main)).setup().get()
        waitUntil { "Park Inn" in visibleTexts(brands) }
        assertTrue(visibleTexts(brands).containsAll(listOf("Our brands", "Five hotel brands, from design hotels to easy city stays.", "Collection", "Blue", "Red")))
        assertReadsAsWords(brands)
        tapText(brands, "Blue")
        val web = nextStarted(brands)
        // Brand pages open in WebViewActivity, with the URL and title passed as string extras; J69
        // then loads this same page.
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(AppRule.backendUrl + "pages/brand-blue", web.getStringExtra("extra_web_url"))
        assertEquals("Blue", web.getStringExtra("extra_web_title"))
    }

    @Test
    fun `J65 gift cards show the offer and Buy now opens the shop page`() {
        val main = moreTab()
        tapText(main, "Gift cards")
        waitUntil { "Manage your card" in visibleTexts(main) }
        assertTrue(visibleTexts(main).containsAll(listOf("Give a stay at any of our hotels.", "Digital gift card", "Plastic gift card",
            "Check balance", "Redeem", "Terms", "Gift cards do not expire and cannot be exchanged for cash.", "Gift card FAQ")))
        assertReadsAsWords(main)
        // "Buy now" opens the shop page, and its title extra is the digital card's name.
        tapText(main, "Buy now")
        val web = nextStarted(main)
        assertEquals(AppRule.backendUrl + "pages/giftcard-buy", web.getStringExtra("extra_web_url"))
        assertEquals("Digital gift card", web.getStringExtra("extra_web_title"))
    }

    @Test
    fun `J66 Contact us from About lists the channels and Call us opens the phones`() {
        val main = contactUs()
        // The FAQ row's text comes from the label manager because here it is looked up by resource
        // id and not given as a literal.
        assertTrue(visibleTexts(main).containsAll(listOf("Call us", "Send us an e-mail", main.labelManager.getLabel(R.string.appCoFAQs))))
        assertReadsAsWords(main)
        tapText(main, "Call us")
        // This test only checks which activity is started; J67 then runs the call screen itself.
        assertEquals(CallUsActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun `J67 a call goes to the dialer with the reservations number from the backend`() {
        val main = contactUs()
        tapText(main, "Call us")
        val callUs = Robolectric.buildActivity(CallUsActivity::class.java, nextStarted(main)).setup().get()
        // The call screen renders with Compose inside this container, so reading texts and
        // clicking go through the Compose helpers and not through views.
        val compose = callUs.findViewById<ComposeView>(R.id.contactUsContainer)
        // childCount > 0 keeps composeTexts from running before the composition has attached to
        // the container.
        waitUntil { compose.childCount > 0 && "Reservations" in composeTexts(compose) }
        composeClick(compose, "Reservations")
        // Choosing a topic reveals its phone numbers, which come from the backend data.
        waitUntil { "+1 800 555 0100" in composeTexts(compose) }
        composeClick(compose, "+1 800 555 0100")
        val dial = nextStarted(callUs)
        assertEquals(Intent.ACTION_VIEW, dial.action)
        // The dial intent is ACTION_VIEW on a tel: URI that keeps the number's spaces exactly as
        // listed.
        assertEquals("tel:+1 800 555 0100", dial.dataString)
    }

    @Test
    fun `J68 an e-mail topic opens the contact form for that topic`() {
        val main = contactUs()
        tapText(main, "Send us an e-mail")
        val email = Robolectric.buildActivity(SendEmailActivity::class.java, nextStarted(main)).setup().get()
        waitUntil { "Rewards account" in visibleTexts(email) }
        assertTrue(visibleTexts(email).containsAll(listOf("Existing reservation", "Rewards account", "Feedback about a stay")))
        assertReadsAsWords(email)
        tapText(email, "Rewards account")
        val web = nextStarted(email)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Unlike the other pages, this URL is not built from AppRule.backendUrl: it is a fixed
        // site address with the topic as a query parameter.
        assertEquals("https://www.hotelbooking.example/en-us/contact-us?contactMethod=online&topic=rewards", web.getStringExtra("extra_web_url"))
    }

    @Test
    fun `J69 a web page opens inside the app with the app flag and phone links dial`() {
        val main = moreTab()
        tapText(main, "Our brands")
        val brands = Robolectric.buildActivity(OurBrandsActivity::class.java, nextStarted(main)).setup().get()
        waitUntil { "Blue" in visibleTexts(brands) }
        tapText(brands, "Blue")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(brands)).setup().get()
        val web = page.findViewById<RHGWebView>(R.id.webview)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The web view loads the URL from the extras with "?app=true" appended.
        assertEquals(AppRule.backendUrl + "pages/brand-blue?app=true", shadowOf(web).lastLoadedUrl)
        assertTrue("Blue" in visibleTexts(page))
        assertReadsAsWords(page)
        // Calling the client's shouldOverrideUrlLoading directly stands in for a tap on a tel:
        // link, which the client hands on as a new intent.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("tel:+4930555010"))
        assertEquals("tel:+4930555010", nextStarted(page).dataString)
    }

    @Test
    fun `J70 the privacy policy opens from the join form and its link opens in the app`() {
        // With a screen reader on, the form offers the policy as its own link (the labels that
        // would carry the inline link are not in the backend's label set).
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        // The join form fills its countries spinner asynchronously, so a non-empty spinner marks
        // the form as loaded.
        val join = Robolectric.buildActivity(JoinRewardsActivity::class.java).setup().get()
        waitUntil { join.findViewById<ItemSpinnerView>(R.id.rwCountriesSpinner).items.isNotEmpty() }
        assertReadsAsWords(join)
        // This view is the separate policy link that is used while a screen reader is on.
        join.findViewById<View>(R.id.accesibilityPrivacyPolicyTextView).performClick()
        waitUntil { join.supportFragmentManager.findFragmentByTag("Policy") != null }
        // The policy appears as a DialogFragment tagged "Policy", and its view exists only after
        // the fragment has been created, hence the second wait.
        val dialog = join.supportFragmentManager.findFragmentByTag("Policy") as DialogFragment
        waitUntil { dialog.view != null }
        // trim() removes whitespace around the rich description so it can be compared with the
        // expected sentence.
        assertTrue(visibleTexts(dialog.requireView()).map { it.trim() }.containsAll(listOf("Privacy policy",
            "We process your data only to handle your stays and your rewards account. Read more.")))
        assertReadsAsWords(dialog.requireView())
        // The first ClickableSpan in the body is invoked directly, which stands in for a tap on
        // the inline link.
        val body = dialog.requireView().findViewById<TextView>(R.id.richDescriptionTextView)
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).first().onClick(body)
        val web = nextStarted(join)
        // The link opens the privacy page inside the app, started from the join activity.
        assertEquals(AppRule.backendUrl + "pages/privacy", web.getStringExtra("extra_web_url"))
    }

    /**
     * Reaches Contact us the way a user does, through the More tab and then About, and returns
     * once "Call us" is listed.
     */
    private fun contactUs(): MainActivity {
        val main = moreTab()
        tapText(main, "About")
        waitUntil { "Contact us" in visibleTexts(main) }
        tapText(main, "Contact us")
        waitUntil { "Call us" in visibleTexts(main) }
        return main
    }

    /**
     * Looks up a CustomToggleWithTitle by id so the notification tests can read its checked state.
     */
    private fun Activity.toggle(id: Int) = findViewById<CustomToggleWithTitle>(id)

    /**
     * Returns the value only if Swrve calls the listener before getRealTimeUserProperties returns;
     * on an error, or a later callback, the result is null.
     */
    private fun swrveProperty(key: String): String? {
        var value: String? = null
        SwrveSDK.getRealTimeUserProperties(object : SwrveRealTimeUserPropertiesListener {
            override fun onRealTimeUserPropertiesSuccess(properties: MutableMap<String, String>?, json: String?) { value = properties?.get(key) }
            override fun onRealTimeUserPropertiesError(exception: Exception?) {}
        })
        return value
    }

    /**
     * Reads the app's own PreferencesHelper from Koin, so the assertions see exactly what the
     * screens saved.
     */
    private fun prefs() = GlobalContext.get().get<PreferencesHelper>()

    /**
     * Gives back only the activity; tests that need lifecycle control call openMoreTab for the
     * controller.
     */
    private fun moreTab(): MainActivity = openMoreTab().get()
}

/** The main screen as the app opens it (Home tab), switched to the More tab by its bottom-bar item. */
fun openMoreTab(): ActivityController<MainActivity> {
    // setup() drives the activity through create, start and resume, and makes it visible.
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    // Waits for the start-up Home fragment, tagged with a HOME prefix, so the tab switch is not
    // made before the first tab is in place.
    waitUntil { main.supportFragmentManager.fragments.any { it.tag?.startsWith("HOME") == true } }
    // Setting selectedItemId goes through the bottom bar's selection listener, just as a tap on
    // the More item would.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = MenuItem.MenuPosition.More.id
    waitUntil { "Settings" in visibleTexts(main) }
    return controller
}

/**
 * Returns the fragment now in the main container, or null if there is none; tests read its tag or
 * arguments to tell which More screen is showing.
 */
fun MainActivity.current() = supportFragmentManager.findFragmentById(containerId)

/** Swrve's stand-in keeps user properties for the whole JVM: a test starts as a user who opted out of nothing. */
fun freshSwrveUser() = SwrveSDK.userUpdate(listOf("rhg_home_points", "rhg_search_abandonment", "rhg_offers_abandonment").associate { it + "_opt_out" to "false" })
