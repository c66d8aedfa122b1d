/*
 * Checks the rules behind the More screens: the menu's offline behaviour, how web URLs are built
 * and loaded, the global push toggle controlling the others, which number a call topic dials,
 * session cookies, and how WebView links are handled. Each test opens its screen directly with
 * Robolectric.buildActivity, or through openMoreTab from MoreJobsTest, and then acts through taps,
 * Compose clicks, direct switch changes or calls on the WebView client. Assertions read fragment
 * tags, started intents, the last loaded URL and CookieManager's cookies.
 */
package com.fenleren.hotelsapp.more

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.CookieManager
import android.widget.CompoundButton
import androidx.compose.ui.platform.ComposeView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.view.components.CustomToggleWithTitle
import com.fenleren.hotelsapp.common.view.components.RHGWebView
import com.fenleren.hotelsapp.contact.view.ContactActivity
import com.fenleren.hotelsapp.more.callus.view.CallUsActivity
import com.fenleren.hotelsapp.more.notificationssettings.view.NotificationsSettingsActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.composeClick
import com.fenleren.hotelsapp.support.composeTexts
import com.fenleren.hotelsapp.support.findText
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.request
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.webview.view.WebViewActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the More part's screens apply: offline rows, URL building, toggles, number choice, web links. */
@RunWith(RobolectricTestRunner::class)
class MoreRulesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun `offline the More menu answers online-only rows with the no-connection alert and keeps settings`() {
        val controller = openMoreTab()
        val main = controller.get()
        // A null active network is what the app's connectivity check sees as being offline.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        controller.pause().resume()
        // The rows are bound again offline (greyed, with the no-connection listener) once the menu comes back from the database
        waitUntil { (findText(main.window.decorView, "Gift cards")?.alpha ?: 1f) < 1f }
        // An online-only row answers with the no-connection dialog instead of navigating.
        tapText(main, "Gift cards")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(main.labelManager.getLabel(R.string.appGeneralNoConnection) in visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The More menu fragment is still in the container, so the tap did not navigate.
        assertEquals("MOREMoreMenuFragment", main.current()?.tag)
        ShadowDialog.getLatestDialog().dismiss()
        // Settings is not an online-only row, so it still opens while offline.
        tapText(main, "Settings")
        waitUntil { main.current()?.tag == "MORESettingsMenuFragment" }
    }

    @Test
    fun `personal data opens the removal form in the default language when none was chosen`() {
        val main = openMoreTab().get()
        tapText(main, "About")
        waitUntil { "Personal data" in visibleTexts(main) }
        tapText(main, "Personal data")
        waitUntil { main.current()?.tag == "MOREWebViewMoreFragment" }
        // With no language chosen, the argument is a relative path with the default "app-en-us"
        // segment.
        assertEquals("/app-en-us/contact-us?contactMethod=online&topic=personalDataRemoval", main.current()!!.requireArguments().getString("extra_url"))
        val web = main.current()!!.requireView().findViewById<RHGWebView>(R.id.webview)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The loaded URL resolves that path against the site host, becomes "/en-us/…" without the
        // "app-" prefix, and gets "&app=true" because the path already has a query.
        assertEquals("https://www.hotelbooking.example/en-us/contact-us?contactMethod=online&topic=personalDataRemoval&app=true", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `back from a page of About the About list shows its sections again`() {
        val main = openMoreTab().get()
        tapText(main, "About")
        waitUntil { "Who we are" in visibleTexts(main) }
        tapText(main, "Who we are")
        // The About list being replaced is confirmed by "Send feedback" disappearing; going back
        // must then restore all of its sections.
        waitUntil { "Send feedback" !in visibleTexts(main) }
        main.onBackPressed()
        waitUntil { visibleTexts(main).containsAll(listOf("About us", "Who we are", "Send feedback")) }
    }

    @Test
    fun `the global push toggle switched off opts out of every campaign`() {
        freshSwrveUser()
        val settings = Robolectric.buildActivity(NotificationsSettingsActivity::class.java).setup().get()
        val global = settings.findViewById<CustomToggleWithTitle>(R.id.notificationSettingGlobalPush)
        waitUntil { global.checked }
        // The switch's listener runs synchronously, so the three campaign toggles must already be
        // off when the next check runs.
        global.findViewById<CompoundButton>(R.id.customToggleWithTitleSwitch).isChecked = false
        val others = listOf(R.id.notificationSettingHomePoints, R.id.notificationSettingSearchAbandonment, R.id.notificationSettingOffersAbandonment)
        assertTrue(others.none { settings.findViewById<CustomToggleWithTitle>(it).checked })
        val again = Robolectric.buildActivity(NotificationsSettingsActivity::class.java).setup().get()
        // Idling the main looper lets the new instance load its stored values before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The new instance reads back the global toggle and all three campaign toggles as off.
        assertFalse(again.findViewById<CustomToggleWithTitle>(R.id.notificationSettingGlobalPush).checked)
        assertTrue(others.none { again.findViewById<CustomToggleWithTitle>(it).checked })
    }

    @Test
    fun `outside the main screen the contact menu opens the help centre in the web activity`() {
        // Outside MainActivity, the contact menu's FAQ row starts WebViewActivity with the URL as
        // an extra, instead of showing a fragment.
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val faq = contact.labelManager.getLabel(R.string.appCoFAQs)
        waitUntil { faq in visibleTexts(contact) }
        tapText(contact, faq)
        val web = nextStarted(contact)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(AppRule.backendUrl + "pages/faq", web.getStringExtra("extra_web_url"))
    }

    @Test
    fun `a topic with no preselected number dials its first number`() {
        val callUs = Robolectric.buildActivity(CallUsActivity::class.java).setup().get()
        val compose = callUs.findViewById<ComposeView>(R.id.contactUsContainer)
        waitUntil { compose.childCount > 0 && "Rewards members" in composeTexts(compose) }
        // The Rewards members topic has no preselected number, so its first number is the one
        // shown and dialled.
        composeClick(compose, "Rewards members")
        waitUntil { "+1 800 555 0111" in composeTexts(compose) }
        composeClick(compose, "+1 800 555 0111")
        assertEquals("tel:+1 800 555 0111", nextStarted(callUs).dataString)
    }

    @Test
    fun `a signed-in member's web pages carry the session for the stay portal and a guest's carry none`() {
        val portal = "https://www.stay-portal.example"
        // A stale token is set for the portal host first, so the test can see whether opening a
        // page clears it or replaces it.
        CookieManager.getInstance().setCookie(portal, "authorization_token=old; path=/")
        openPage(AppRule.backendUrl + "pages/faq")
        // As a guest, opening a page leaves no cookie at all for the portal, so the stale token is
        // cleared.
        assertTrue(CookieManager.getInstance().getCookie(portal).isNullOrEmpty())
        // signIn returns an Either, and isRight means the sign-in succeeded.
        assertTrue(signIn("anna.lindqvist@example.com", "Rewards#2024").isRight())
        openPage(AppRule.backendUrl + "pages/faq")
        val cookies = CookieManager.getInstance().getCookie(portal)
        // When signed in, the portal gets a new authorization_token (not "old") plus auth=true;
        // the cookie string is the assertion message.
        assertTrue(cookies, cookies.contains("authorization_token=") && !cookies.contains("authorization_token=old") && cookies.contains("auth=true"))
    }

    /**
     * Starts WebViewActivity with only the URL extra and returns its web view once something has
     * been loaded, so tests can call its client directly.
     */
    private fun openPage(url: String): RHGWebView {
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("extra_web_url", url)).setup().get()
        val web = page.findViewById<RHGWebView>(R.id.webview)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return web
    }

    @Test
    fun `links on the page's host reload with the app flag and other hosts are left to the web view`() {
        val web = openPage(AppRule.backendUrl + "pages/faq")
        val client = shadowOf(web).webViewClient
        // For a link on the backend host, the client returns true and reloads the link itself,
        // adding "&app=true" because the URL already has a query.
        assertTrue(client.shouldOverrideUrlLoading(web, request(AppRule.backendUrl + "pages/rewards?x=1")))
        assertEquals(AppRule.backendUrl + "pages/rewards?x=1&app=true", shadowOf(web).lastLoadedUrl)
        // For another host, the client returns false, which leaves the WebView to load the page
        // normally.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/page")))
    }
}
