package com.fenleren.hotelsapp.content

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.data.response.MapProvider
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.gallery.view.GalleryDetailActivity
import com.fenleren.hotelsapp.hotelcontact.view.HotelContactsActivity
import com.fenleren.hotelsapp.resultspage.map.presentation.custommaps.CustomRadissonMapContainer
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.HotelMapViewModel
import com.fenleren.hotelsapp.reviews.view.ReviewsActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.dropAnswers
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.waitForTexts
import com.fenleren.hotelsapp.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The branches of the hotel content screens: what a hotel has or lacks decides what is shown. */
@RunWith(RobolectricTestRunner::class)
class ContentRulesTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aReviewLanguageShowsOnlyTheReviewsInIt() {
        val reviews = launch(ReviewsActivity::class.java, "extra_hotel_code" to "USCHLK")
        val languages = reviews.findViewById<Spinner>(R.id.travelerFiltersLanguageSpinner)
        // All languages, English, German: the filter comes after the English reviews, and its first
        // selection (all languages) loads them again; a pick made before that list came was overwritten by it
        waitUntil { "Fine but noisy" in visibleTexts(reviews) && "Ein Traum am See" in visibleTexts(reviews) && languages.count == 3 }
        languages.setSelection(2)
        waitUntil { "Fine but noisy" !in visibleTexts(reviews) }
        val titles = listOf("Perfect lake views", "Ein Traum am See", "Good for business", "Fine but noisy")
        assertEquals(listOf("Ein Traum am See"), visibleTexts(reviews).filter { it in titles })
    }

    @Test
    fun pointsThatArriveBeforeTheMapIsReadyWaitForIt() {
        // The attractions presenter starts at ON_CREATE, so its points and the hotel's marker can
        // come before the Google map answers getMapAsync, which it does later on the main thread
        val map = CustomRadissonMapContainer(Robolectric.buildActivity(Activity::class.java).setup().get())
        map.create(null, MapProvider.GOOGLE) {}
        map.addMarkersWithInfoWindow(emptyList(), "")
        map.addHotelMarker(HotelMapViewModel("USCHLK", "radisson", Coordinate(longitude = -87.6090, latitude = 41.8925)))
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

    @Test
    fun aGalleryWhoseHotelRequestFailsEndsItsSpinner() {
        val failed = dropAnswers("/content-api/hotels/USCHLK")
        // The network drops on the hotel's request: the spinner goes, over a gallery with nothing in it
        launch(GalleryDetailActivity::class.java, "extra_hotel_code" to "USCHLK")
        waitUntil { failed.isNotEmpty() }
        waitForNoSpinner()
    }

    @Test
    fun aGalleryWhoseRatingRequestFailsEndsItsSpinner() {
        val failed = dropAnswers("/content-api/hotels/USCHLK/rating")
        // Only the rating's request fails: the hotel's name and categories show, and the spinner goes
        val gallery = launch(GalleryDetailActivity::class.java, "extra_hotel_code" to "USCHLK")
        waitForTexts(gallery, "Lakeshore Hotel Chicago", "Hotel", "Rooms")
        waitUntil { failed.isNotEmpty() }
        waitForNoSpinner()
    }

    private fun waitForNoSpinner() = runCatching { waitUntil(10_000) { ShadowDialog.getShownDialogs().none { it.isShowing } } }
        .getOrElse { throw AssertionError("the loading spinner stays on the screen") }
}
