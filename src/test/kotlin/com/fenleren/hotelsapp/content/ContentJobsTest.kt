package com.fenleren.hotelsapp.content

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.atractions.view.HotelAttractionsActivity
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.deeplinks.presentation.DeepLinkContextRouter
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.gallery.view.GalleryDetailActivity
import com.fenleren.hotelsapp.hotelcontact.view.HotelContactsActivity
import com.fenleren.hotelsapp.hotelmap.view.HotelMapActivity
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarActivity
import com.fenleren.hotelsapp.overview.view.OverviewActivity
import com.fenleren.hotelsapp.overview.view.priceCalendar.PriceCalendarActivity
import com.fenleren.hotelsapp.player.VideoPlayerActivity
import com.fenleren.hotelsapp.restaurant.view.RestaurantDetailActivity
import com.fenleren.hotelsapp.reviews.view.ReviewsActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.servicesdetail.view.ServicesDetailActivity
import com.fenleren.hotelsapp.specialoffers.view.SpecialOffersActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.interceptRequests
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.ShadowGoogleMaps
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.descendants
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapOnScreen
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.support.waitForTexts
import com.fenleren.hotelsapp.webviewOverview.view.WebViewWebExtrasActivity
import com.google.android.gms.maps.model.LatLng
import com.longtailvideo.jwplayer.JWPlayerSupportFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import java.util.concurrent.CountDownLatch

/**
 * J16-J25: the hotel's content screens, started as the app's routers start them (the hotel code in
 * "extra_hotel_code"), against the replacement backend's Lakeshore Hotel Chicago (USCHLK).
 */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `J16 a hotel link opens the overview with summary, restaurants, rooms, amenities and the from price`() {
        val overview = openHotelLink()
        val texts = waitForTexts(overview, "Design by the lake", "North Shore Grill", "Lake view room", "In all rooms and public areas.", "$160.65")
        assertTrue(texts.containsAll(listOf("Lakeshore Hotel Chicago", "505 N Lake Shore Dr, Chicago, 60611, Illinois, United States")))
        assertReadsAsWords(overview)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the calendar's footer and a month and a bit of the days
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, as on the phone
    fun `J17 the price calendar shows day prices, and a picked stay goes to the rooms with its dates`() {
        val asked = CountDownLatch(1)
        val answer = CountDownLatch(1)
        holdCalendarAnswers(asked, answer)
        val overview = openHotelLink()
        // The overview's answer shown (its spinner gone) before the price calendar's link is tapped
        waitForTexts(overview, "Design by the lake")
        tap(overview.findViewById<View>(R.id.openPriceCalendarText))
        val calendar = open<PriceCalendarActivity>(nextStarted(overview, PriceCalendarActivity::class.java)).get()
        val checkIn = LocalDate.now().plusDays(3)
        val month = calendar.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // The first prices arrive only after a small drag (the backend holds them till then)
        waitUntil { asked.count == 0L }
        month.scrollBy(0, 120)
        answer.countDown()
        // Before any pick, this month shows a price on each day from today on (read as drawn: dayCell lays the list out again)
        val today = LocalDate.now()
        val shown = { position: Int -> (month.findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup)?.descendants().orEmpty()
            .filterIsInstance<TextView>().filter { it.isShown }.associate { it.text.split(Regex("\\D")).first() to it.text.toString() } }
        val unpriced = { position: Int, days: List<LocalDate> -> days.filter { "USD" !in shown(position)["${it.dayOfMonth}"].orEmpty() } }
        val thisMonth = (today.dayOfMonth..today.lengthOfMonth()).map(today::withDayOfMonth)
        runCatching { waitUntil { unpriced(0, thisMonth).isEmpty() } }.onFailure { throw AssertionError("no price on ${unpriced(0, thisMonth)}") }
        // Scrolled a month on as a finger does, the month that comes into view under the one on top shows a price on each day but the hotel's sold-out nights
        while ((month.findViewHolderForAdapterPosition(1)?.itemView?.top ?: Int.MAX_VALUE) > 0 || month.findViewHolderForAdapterPosition(2) == null) {
            month.scrollBy(0, 150)
            waitUntil { true }
        }
        val under = today.plusMonths(2).withDayOfMonth(1)
        val underDays = (0L until under.lengthOfMonth()).map(under::plusDays) - (40L..42L).map(today::plusDays)
        runCatching { waitUntil { unpriced(2, underDays).isEmpty() } }.onFailure { throw AssertionError("no price on ${unpriced(2, underDays)}") }
        waitUntil { runCatching { dayCell(month, checkIn) }.getOrNull()?.text?.contains("USD") == true }
        // The footer's points switch has its title beside it
        assertReadsAsWords(month, calendar.findViewById(R.id.priceCalendarFooterRoomCard), calendar.findViewById(R.id.priceCalendarFooterRatesCard),
            calendar.findViewById(R.id.priceCalendarFooterLowestInformation), calendar.findViewById(R.id.priceCalendarFooterSwitchTitle))
        // A one-night stay is booked from its check-in day's price
        val price = dayCell(month, checkIn).text.lines().last()
        tap(dayCell(month, checkIn))
        tap(dayCell(month, checkIn.plusDays(1)))
        val book = calendar.findViewById<TextView>(R.id.priceCalendarBookButton)
        // The button starts enabled in its layout: it is the stay's price shown on it that a user waits for
        waitUntil { book.isEnabled && "$" in book.text }
        assertEquals("Book from $$price", book.text.toString())
        tap(dayCell(month, checkIn))
        tap(dayCell(month, checkIn.plusDays(2)))
        // The button stays enabled from the first stay: a user waits for the spinner that the pick shows to go (the calendar's answer)
        waitUntil { book.isEnabled && ShadowDialog.getShownDialogs().none { it.isShowing } }
        tapOnScreen(book)

        assertEquals("USCHLK", nextStarted(calendar, RoomDisplayActivity::class.java).getStringExtra("extra_hotel_code"))
        val saved = koin.get<SearchPreferencesRepository>().getSearchPreferences().orNull()!!
        assertEquals(checkIn to checkIn.plusDays(2), saved.checkInDate to saved.checkOutDate)
    }

    @Test
    fun `J18 the gallery shows its categories and a video plays the backend's file with captions`() {
        val gallery = openHotel(GalleryDetailActivity::class.java)
        waitForTexts(gallery, "Lakeshore Hotel Chicago", "Hotel", "Rooms")
        // The "Hotel" category's third item is the tour video
        val grid = gallery.findViewById<ViewGroup>(R.id.containerGalleryLinearLayout).getChildAt(0)
            .findViewById<RecyclerView>(R.id.galleryCategoryGridLayout)
        tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        waitUntil { gallery.supportFragmentManager.findFragmentByTag("GalleryZoomDialog")?.view != null }
        val zoom = gallery.supportFragmentManager.findFragmentByTag("GalleryZoomDialog")!!.requireView()
        assertTrue("Hotel tour" in visibleTexts(zoom))
        // The video's page shows a play button
        tap(zoom.findViewById<View>(R.id.viewPager).descendants().first { it is android.widget.ImageButton && it.isShown })

        val player = open<VideoPlayerActivity>(nextStarted(gallery, VideoPlayerActivity::class.java)).get()
        waitUntil { player.supportFragmentManager.fragments.any { it is JWPlayerSupportFragment } }
        val item = player.supportFragmentManager.fragments.filterIsInstance<JWPlayerSupportFragment>().single().player.playlistItem
        assertEquals("Hotel tour", item.title)
        assertTrue(item.file.endsWith("/media/uschlk-tour.mp4"))
        assertTrue(item.tracks.single().file.endsWith("/media/uschlk-tour-en.vtt"))
    }

    @Test
    fun `J19 the reviews show the summary and the guests' reviews, highest first`() {
        val reviews = openHotel(ReviewsActivity::class.java)
        val texts = waitForTexts(reviews, "Perfect lake views", "Ein Traum am See", "Fine but noisy", "Certificate of excellence")
        val titles = listOf("Perfect lake views", "Ein Traum am See", "Good for business", "Fine but noisy")
        assertEquals(titles, texts.filter { it in titles })
        assertReadsAsWords(reviews)
    }

    @Test
    fun `J20 the map screen marks the hotel, shows the address and how to arrive, and sends the hotel's coordinates to the directions`() {
        val map = openHotel(HotelMapActivity::class.java)
        waitForTexts(map, "505 N Lake Shore Dr, Chicago", "O'Hare airport", "Blue line train to Clark/Lake, then 15 minutes by taxi.", "By taxi", "Bus 66")
        assertReadsAsWords(map)
        val shown = ShadowGoogleMaps.shownMap(map)!!
        assertEquals(listOf(LatLng(41.8925, -87.6090)), shown.markers.map { it.position })
        assertEquals(LatLng(41.8925, -87.6090), shown.cameraTarget)
        tapText(map, "Get directions")
        val directions = nextStarted(map)
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=41.8925,-87.609", directions.dataString)
    }

    @Test
    fun `J21 the contacts list the hotel's phones and e-mails and a phone starts a call`() {
        val contacts = openHotel(HotelContactsActivity::class.java)
        waitForTexts(contacts, "Reception", "Events", "stay.chicago@hotels.example", "+1 312 555 0145")
        assertReadsAsWords(contacts)
        tapText(contacts, "+1 312 555 0145")
        assertEquals("tel:+1 312 555 0145", nextStarted(contacts).dataString)
    }

    @Test
    fun `J22 the attractions screen lists and marks what lies around the hotel`() {
        loadLabels()
        val attractions = openHotel(HotelAttractionsActivity::class.java)
        waitForTexts(attractions, "Around Lakeshore Hotel Chicago", "3 places to see near the hotel.",
            "Navy Pier", "0.1 MILES", "Oak Street Beach", "Art Institute", "1.2 MILES")
        assertReadsAsWords(attractions)
        val map = ShadowGoogleMaps.shownMap(attractions)!!
        // The three places, then the hotel
        assertEquals(
            listOf(LatLng(41.8917, -87.6086), LatLng(41.9028, -87.6240), LatLng(41.8796, -87.6237), LatLng(41.8925, -87.6090)),
            map.markers.map { it.position })

        // The hotel's own marker has no title and opens no window; a place's marker opens its window over the map
        map.tap(map.markers.last())
        assertEquals(null, map.infoWindow)
        map.tap(map.markers.first())
        assertEquals(listOf("Navy Pier", "0.10 MILES " + label("appWeFromTheHotel"), "1"), visibleTexts(map.infoWindow!!))
    }

    @Test
    fun `J23 the services list the amenities and the spa opens the hotel's spa page`() {
        val services = openHotel(ServicesDetailActivity::class.java)
        waitForTexts(services, "Heated pool on the 5th floor.", "Available 24 hours.")
        assertReadsAsWords(services)
        tap(services.findViewById<View>(R.id.spaServicesButton))
        val web = open<WebViewWebExtrasActivity>(nextStarted(services, WebViewWebExtrasActivity::class.java)).get()
        val url = shadowOf(web.findViewById<WebView>(R.id.webviewWebExtras)).lastLoadedUrl
        assertTrue(url, url.endsWith("/en-us/hotels/lakeshore-chicago/spa?app=true"))
        assertTrue("Lakeshore Hotel Chicago" in visibleTexts(web))
    }

    @Test
    fun `J24 a restaurant shows its details, hours, reviews and offers, and a table is booked by phone`() {
        val restaurant = openHotel(RestaurantDetailActivity::class.java, "extra_restaurant_code" to "LK-GRILL")
        waitForTexts(restaurant, "North Shore Grill", "Steaks and fish from the grill.", "Mon-Sun 6 pm - 11 pm", "Summer in the city")
        assertReadsAsWords(restaurant)
        tap(restaurant.findViewById<View>(R.id.bookATableTextView))
        assertEquals("tel:+1 312 555 0141", nextStarted(restaurant).dataString)

        // A restaurant without menus offers none
        val cafe = openHotel(RestaurantDetailActivity::class.java, "extra_restaurant_code" to "LK-CAFE")
        waitForTexts(cafe, "Harbor Café")
        assertFalse(cafe.findViewById<View>(R.id.menuTextView).isShown)
    }

    @Test
    fun `J25 the hotel's deals are listed with their prices and booking one opens its calendar`() {
        val offers = openHotel(SpecialOffersActivity::class.java)
        waitForTexts(offers, "Hotel offers", "Summer in the city", "$160.65")
        assertReadsAsWords(offers)
        // The offer's own button (its label has no text in the backend's labels)
        tapText(offers, label("offBookNow"))
        val calendar = nextStarted(offers, SmartCalendarActivity::class.java)
        assertEquals("USCHLK", calendar.getStringExtra("hotel_code_extra"))
    }

    private val koin get() = GlobalContext.get()

    /** A hotel's web address, as the splash hands it over: the app's deep-link code opens the overview. */
    private fun openHotelLink(): OverviewActivity {
        val link = runBlocking { koin.get<DeepLinkService>().buildDeepLink("https://www.brand-site.example/en-us/hotels/lakeshore-chicago") }!!
        val context = RuntimeEnvironment.getApplication()
        link.open(DeepLinkContextRouter(context))
        val started = generateSequence { shadowOf(context).nextStartedActivity }
            .first { it.component?.className == OverviewActivity::class.java.name }
        return open<OverviewActivity>(started).get()
    }

    /** The backend's price-calendar answers wait until [answer] opens, as on a slow network; [asked] opens when the first is asked for. */
    private fun holdCalendarAnswers(asked: CountDownLatch, answer: CountDownLatch) {
        interceptRequests { chain ->
            if (chain.request().url.encodedPath.endsWith("/calendar-from")) {
                asked.countDown()
                answer.await()
            }
            chain.proceed(chain.request())
        }
    }

    /** A screen of the Lakeshore hotel, as the overview's links start them. */
    private fun <T : AppCompatActivity> openHotel(cls: Class<T>, vararg extras: Pair<String, String>): T =
        launch(cls, "extra_hotel_code" to "USCHLK", *extras)
}
