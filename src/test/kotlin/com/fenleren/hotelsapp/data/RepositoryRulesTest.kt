/*
 * Checks data-layer behaviour by taking repositories from the Koin global context and calling them
 * directly inside runBlocking. Results are read with orNull() for the success side and
 * component1() for the error side. The error is then cast to ApiException or InternalException so
 * its problem can be compared. Two tests first route one request path through answer(), which adds
 * an interceptor to a rebuilt HTTP client, and only then take the repository from Koin. The dates
 * cache test uses no backend and exercises DatesCache on its own.
 */
package com.fenleren.hotelsapp.data

import com.fenleren.hotelsapp.data.cache.DatesCache
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.ApiException
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CheckoutBannersRepository
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardRepository
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.interceptRequests
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * The rules of the data layer that the jobs rest on, through the repositories of the app's Koin
 * graph and the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {

    /**
     * Used as a JUnit rule, so it wraps every test method in this class.
     */
    @get:Rule
    val app = AppRule()

    /**
     * A getter rather than a stored value, so GlobalContext is read on each use and not when the
     * test object is built, before the rule has run.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun anEmptyLabelStoreFetchesEveryLabelWhateverTheLastUpdate() = runBlocking {
        val labels = koin.get<LabelsRepository>()
        // Long.MAX_VALUE is a lastUpdate no change can follow, yet an empty store still gets every
        // label. The !! makes a failed fetch throw here rather than at the assertion.
        val fetched = labels.getLabels(Long.MAX_VALUE).orNull()!!
        // One known key with its value is enough to show that both keys and values came through
        // mapping.
        assertTrue(fetched.any { it.key == "appHomeWelcome" && it.value == "Welcome" })
        // Once stored, the same lastUpdate asks only for changes, and the stored labels stay
        assertEquals(fetched.size, labels.getLabels(Long.MAX_VALUE).orNull()!!.size)
    }

    @Test
    fun aHotelIsMappedStoredAndAnUnknownOneIsAnApiProblem() = runBlocking {
        val hotels = koin.get<HotelRepository>()
        val hotel = hotels.getHotel("USCHLK").orNull()!!
        assertEquals("Lakeshore Hotel Chicago", hotel.name)
        // Fetching a hotel also writes it to the Room hotels table. The exact one-element list
        // means the table held nothing else beforehand.
        assertEquals(listOf("USCHLK" to hotel.name), koin.get<AppDatabase>().hotelsDao().getAll().map { it.code to it.name })

        // component1() gives the error side of the result. The cast throws if that side is another
        // exception type or empty, which also fails the test.
        val error = hotels.getHotel("NOPE00").component1() as ApiException
        assertEquals(ApiProblem.HOTEL_NOT_FOUND, error.problem)
        // The HTTP status is kept on the exception next to the mapped problem.
        assertEquals(404, error.httpCode)
    }

    @Test
    fun theChosenCurrencyFallsBackToTheHotelCurrency() = runBlocking {
        val prefs = koin.get<PreferencesHelper>()
        val currencies = koin.get<CurrencyRepository>()
        // The currency code saved in the settings preferences is what getCurrency returns when the
        // code is known.
        prefs.saveSettingsPreferences(SettingsPreferences(currencyCode = "EUR"))
        assertEquals("EUR", currencies.getCurrency().orNull()!!.code)
        // The hotel currency always heads the list of choices.
        assertEquals(Currency.hotelCurrency, currencies.getCurrencies().orNull()!!.first())

        prefs.saveSettingsPreferences(SettingsPreferences(currencyCode = "XYZ"))
        // An unknown saved code gives the hotel currency rather than an error.
        assertEquals(Currency.hotelCurrency, currencies.getCurrency().orNull())
    }

    @Test
    fun aCheckoutBannerThatCannotBeReadIsAMappingError() = runBlocking {
        // The banner's image comes without its address
        answer("/content-api/fnbo/banners-checkout", """{"fnboBannerA": {"title": "Earn", "image": {"altText": "Card"}}}""")
        // The answer is valid JSON with status 200, so the failure comes from mapping it to the
        // domain, not from the network.
        val error = koin.get<CheckoutBannersRepository>().getCheckoutBanners().component1() as InternalException
        assertEquals(InternalProblem.MAPPING_ERROR, error.problem)
    }

    @Test
    fun aCardRedirectAnswerWithoutItsAddressIsAMappingError() = runBlocking {
        // An empty object with status 200 must also end as a mapping error, not as a success with
        // no address.
        answer("/loyalty-api/fnbo/redirect-url", "{}")
        val redirect = koin.get<RedirectCardRepository>().getRedirectUrl("token", RedirectCardRequest(cardType = "visa-rewards", originOfCall = "REWARDS"))
        assertEquals(InternalProblem.MAPPING_ERROR, (redirect.component1() as InternalException).problem)
    }

    /** The app's requests to [path] get [json] as the backend's answer. */
    private fun answer(path: String, json: String) {
        // Only requests whose encoded path equals path get the canned answer; every other request
        // proceeds to the backend. The builder is given a request, protocol, code and message
        // because OkHttp's build() requires them.
        interceptRequests { chain ->
            if (chain.request().url.encodedPath != path) chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Test
    fun theDatesCacheServesOnlyWindowsItCovers() {
        // Each request is a one-night stay starting on the given January day, so only the dates
        // and the adults count differ between calls.
        fun request(day: Int, adults: Int = 2) =
            AvailableDatesInput("USCHLK", LocalDate.of(2030, 1, day), LocalDate.of(2030, 1, day + 1), adults, 0, 1, "lowest", null)
        // Built directly rather than taken from Koin, so no other test's state reaches it.
        val cache = DatesCache<LocalDate>()
        val dates = listOf(LocalDate.of(2030, 1, 3))
        // The stored entry is keyed by the search for 1 January with 2 adults.
        cache.set(request(1), dates)

        // Covered: the start and 31 days after it lie in 1 Jan .. 4 Mar
        assertEquals(dates, cache.get(request(20)))
        // Not covered: 31 days after 5 Feb is past 4 Mar, but the dates stay for the same search
        assertNull(cache.get(request(1).copy(checkInDate = LocalDate.of(2030, 2, 5))))
        // A miss on an uncovered window leaves the entry in place: the same search starting 2
        // January (window end 1 February) is still served.
        assertEquals(dates, cache.get(request(2)))
        // Another search (other occupancy) drops what was stored
        assertNull(cache.get(request(2, adults = 3)))
        // The earlier miss for 3 adults cleared the store rather than only missing, so even the
        // matching search now gets null.
        assertNull(cache.get(request(2)))
    }
}
