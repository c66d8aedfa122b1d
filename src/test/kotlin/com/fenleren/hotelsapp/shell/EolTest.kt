/*
 * Starts the splash, which routes to EolActivity on the backend's min-versions data, and captures
 * the intent it sends there. That intent is replayed into a real EolActivity. The test then checks
 * the dialog text and the store link that the accept button opens.
 */
package com.fenleren.hotelsapp.shell

import android.content.Intent
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.splash.view.SplashActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J02: the end-of-life screen shows the message the backend's min-versions stored, and sends to the store link. */
@RunWith(RobolectricTestRunner::class)
class EolTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun `the end-of-life notice shows the stored message and its button opens the store link`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var eolIntent: Intent? = null
        // nextStartedActivity pops one intent per call, so other starts are skipped; eolIntent is
        // set inside also, which happens only on the pass that ends the wait.
        waitUntil { shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == EolActivity::class.java.name }?.also { eolIntent = it } != null }

        val eol = Robolectric.buildActivity(EolActivity::class.java, eolIntent).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val texts = visibleTexts(dialog.window!!.decorView)
        // The texts list is the failure message, so a mismatch shows what the dialog did display.
        assertTrue(texts.toString(), "This version of the app is no longer supported. Please install the new app." in texts)

        tap(dialog.findViewById(R.id.lightboxAcceptButton))
        // Accept must start an ACTION_VIEW for the backend's store page.
        val browser = nextStarted(eol)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(AppRule.backendUrl + "pages/app-store", browser.data.toString())
    }
}
