/*
 * Exercises the Room database in two ways. First it writes rows through the hotels, bookings and
 * settings DAOs of the instance Koin provides and reads them back. Then it rewinds that store to
 * version 15 and reopens it through AppDatabaseProvider, which makes the upgrade to 16 run. The
 * shared hotel fixture fills nested objects, lists, enums, times and nullable fields, and every
 * round trip compares whole objects for equality, so a value that a converter or migration drops
 * or changes fails the test.
 */
package com.fenleren.hotelsapp.data

import androidx.test.core.app.ApplicationProvider
import com.fenleren.hotelsapp.AppDatabaseProvider
import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.MIGRATION_8_9
import com.fenleren.hotelsapp.domain.Address
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelPanelColor
import com.fenleren.hotelsapp.domain.HotelStatus
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.Labels
import com.fenleren.hotelsapp.domain.MyBooking
import com.fenleren.hotelsapp.domain.MyBookingType
import com.fenleren.hotelsapp.domain.NotificationMessenger
import com.fenleren.hotelsapp.domain.NotificationShowPage
import com.fenleren.hotelsapp.domain.SettingsMenu
import com.fenleren.hotelsapp.domain.SettingsMenuType
import com.fenleren.hotelsapp.domain.SettingsSection
import com.fenleren.hotelsapp.domain.Theatre
import com.fenleren.hotelsapp.support.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * The app's Room database ("Radisson_BBDD", built by AppDatabaseProvider with every migration), as
 * the Koin graph of the started app hands it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @get:Rule
    val app = AppRule()

    private val koin get() = GlobalContext.get()

    /**
     * Some fields are null and others are set, so the round trip checks that nulls come back as
     * null and that values come back as values.
     */
    private val hotel = Hotel(
        name = "Harbour Hotel", nameCrs = null, code = "OSLHB",
        address = Address("Kai 1", "Oslo", null, null, "0150", "Norway", "NO"),
        email = null, theatre = Theatre.EMEA, brandExtension = BrandExtension("#112233", HotelPanelColor.DARK, null, null),
        phone = "+47 1", brand = BrandType.RADISSON_BLU, checkInTime = LocalTime.of(15, 0), checkOutTime = LocalTime.of(12, 0),
        notificationMessages = listOf(NotificationMessenger("Pool closed", null, null, NotificationShowPage.ALL_PAGES)),
        coordinates = Coordinate(10.75, 59.91), overviewPath = "/en-us/hotels/oslhb",
        image = ExternalImage("https://media.example/oslhb.jpg", "Front", null, null, null),
        hotelStatus = HotelStatus(HotelStatusCode.ACTIVE, "Active"), upcomingDate = null, tierDiscount = true, globalSeo = false
    )

    @Test
    fun storesAndReadsBackEveryKindOfColumn() = runBlocking {
        val db = koin.get<AppDatabase>()
        db.hotelsDao().bulkInsert(listOf(hotel))
        assertEquals(listOf(hotel), db.hotelsDao().getAll())

        // MyBookingsDao_Impl as given: past bookings are the rows with state 1
        val past = MyBooking(Guest("Ada", "Lovelace", null), "B1", null, "OSLHB", LocalDate.of(2030, 1, 10),
            LocalDate.of(2030, 1, 12), 1, CheckoutOccupancy(2, 0), MyBookingType.PAST.ordinal, "Past")
        // The copy differs in bookingId as well as state, so both rows are stored and getAllPast
        // has a future row to leave out.
        val future = past.copy(bookingId = "B2", state = MyBookingType.FUTURE.ordinal)
        db.myBookingsDao().bulkInsert(listOf(past, future))
        // Only the row whose state is the PAST ordinal comes back.
        assertEquals(listOf(past), db.myBookingsDao().getAllPast())

        // A section comes back with the menus saved under its title
        val menu = SettingsMenu("Language", null, null, null, SettingsMenuType.LANGUAGE)
        db.settingsSectionDao().saveSettingsSectionList(listOf(SettingsSection("General", listOf(menu))))
        // The expected menu is a copy with titleSection set to "General", because the DAO returns
        // each menu with the title of the section it was saved under.
        assertEquals(
            listOf(SettingsSection("General", listOf(menu.copy(titleSection = "General")))),
            db.settingsSectionDao().getAllSettingsSectionsSuspending()
        )
    }

    @Test
    fun upgradesAVersion15StoreKeepingItsData() = runBlocking {
        val old = koin.get<AppDatabase>()
        // This label row is written before the store is rewound, so reading it after the reopen
        // proves the upgrade kept existing data.
        old.labelsDao().insert(Labels("app-en-us", 1L, "appHomeWelcome", "Welcome"))
        // Turn the store into version 15: Hotels as MIGRATION_8_9 left it (no brand columns)
        old.openHelper.writableDatabase.apply {
            // Running MIGRATION_8_9 again puts Hotels back in its older layout, and setting
            // version to 15 makes the next open treat the file as a version-15 store.
            MIGRATION_8_9.migrate(this)
            version = 15
        }

        // Building a second database through the provider opens the stored file again, so Room
        // sees version 15 and upgrades it.
        val db = AppDatabaseProvider(koin.scopeRegistry.rootScope, parametersOf())
        // Opening runs MIGRATION_15_16 and Room's check of every table against its entity
        assertEquals(listOf("Welcome"), db.labelsDao().getAll().map { it.value })
        // A version of 16 shows the upgrade reached the current schema.
        assertEquals(16, db.openHelper.readableDatabase.version)
        // Writing and reading the full hotel after the upgrade shows the Hotels table matches the
        // entity again, brand fields included.
        db.hotelsDao().insert(hotel)
        assertEquals(listOf(hotel), db.hotelsDao().getAll())
        // Only the instance this test built is closed; the one Koin handed out is not touched
        // here.
        db.close()
    }
}
