package com.fenleren.hotelsapp

import android.content.Intent
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.splash.view.SplashActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J01: RadissonApp starts and the splash asks the backend. The app's end-of-life date (2023-07-25)
 * has passed, so its first API call opens the end-of-life screen, in front of everything else.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun `a start goes from the splash to the end-of-life screen`() {
        // The manifest's application class must be the one created, so the app's own startup has
        // run before the splash.
        assertTrue(RuntimeEnvironment.getApplication() is RadissonApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // next is kept inside the condition because nextStartedActivity takes the intent off
        // Robolectric's queue. Asking again after the wait would return null.
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(EolActivity::class.java.name, next!!.component!!.className)
    }
}
