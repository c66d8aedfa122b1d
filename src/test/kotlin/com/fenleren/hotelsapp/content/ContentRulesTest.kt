package com.fenleren.hotelsapp.content

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.hotelcontact.view.HotelContactsActivity
import com.fenleren.hotelsapp.reviews.view.ReviewsActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The branches of the hotel content screens: what a hotel has or lacks decides what is shown. */
@RunWith(RobolectricTestRunner::class)
class ContentRulesTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aReviewLanguageShowsOnlyTheReviewsInIt() {
        val reviews = launch(ReviewsActivity::class.java, "extra_hotel_code" to "USCHLK")
        waitUntil { "Fine but noisy" in visibleTexts(reviews) }
        // All languages, English, German
        reviews.findViewById<Spinner>(R.id.travelerFiltersLanguageSpinner).setSelection(2)
        waitUntil { "Fine but noisy" !in visibleTexts(reviews) }
        val titles = listOf("Perfect lake views", "Ein Traum am See", "Good for business", "Fine but noisy")
        assertEquals(listOf("Ein Traum am See"), visibleTexts(reviews).filter { it in titles })
    }

    @Test
    fun aHotelsDisputeResolutionLinkOpensInTheWebView() {
        val berlin = launch(HotelContactsActivity::class.java, "extra_hotel_code" to "DEBSPR")
        val label = berlin.findViewById<View>(R.id.linkDisputeResolutionLabel)
        waitUntil { "Rezeption" in visibleTexts(berlin) }
        tap(label)
        val web = nextStarted(berlin)
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://europa.eu/" to "Spreeufer Hotel Berlin", web.getStringExtra("extra_web_url") to web.getStringExtra("extra_web_title"))
    }
}
