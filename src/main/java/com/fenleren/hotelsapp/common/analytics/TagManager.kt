/*
 * Keeps one Tealium instance and a volatile key-value map that holds analytics data between
 * events. init must run first, because tracking, persistent writes and map building all read the
 * lateinit instance. Screens and flows add or remove groups of keys (data layers) in the volatile
 * map. When a view or event is tracked, each chosen layer's keys are looked up in persistent
 * preferences first, then in the volatile map, then default to an empty string. Events built
 * through create read and write the same map, and a remote command from the tag side can update
 * the shared session id.
 */
package com.fenleren.hotelsapp.common.analytics

import android.app.Application
import android.content.SharedPreferences
import com.fenleren.hotelsapp.common.analytics.booking.BookingEventKeys
import com.fenleren.hotelsapp.common.analytics.booking.UserSignupEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.BookingUpgradeAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ErrorAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ErrorAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.EservicingModifyAnalyticsDatalayer
import com.fenleren.hotelsapp.common.analytics.datalayer.EservicingModifyAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.HotelEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.ReservationCancellationAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ReservationCancellationAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenBrandAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.SearchAutocompleteDataLayer
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferEventDataKeys
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferFilterEventKeys
import com.fenleren.hotelsapp.common.analytics.search.SearchEventKeys
import com.fenleren.hotelsapp.common.analytics.uncategorized.GlobalEventKeys
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentKeys
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventKeys
import com.tealium.internal.tagbridge.RemoteCommand
import com.tealium.library.Tealium

class TagManager {
    /**
     * Because this is an object, every TagManager shares the one session id it holds, which stays
     * empty until the syncSessionId command delivers a value.
     */
    object SessionAnalyticsData {
        var sessionId: String = ""
    }

    inner class SyncSessionIdRemoteCommand () :
        RemoteCommand("syncSessionId", "Syncs the Analytics Session ID") {
        /**
         * A null response, or a payload without sessionId, leaves the stored id unchanged, because
         * optString returns the null fallback when the key is missing.
         */
        override fun onInvoke(response: Response?) {
            if (response != null) {
                response.requestPayload.optString("sessionId", null)?.let { sessionId ->
                    SessionAnalyticsData.sessionId = sessionId
                }
            }
        }
    }

    /**
     * Only init sets this, so any call that reaches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tealiumInstance: Tealium

    // Handle current event data sources
    private val volatileDataSources: HashMap<String, String> = hashMapOf()

    fun init(application: Application) {
        val environment = "prod"
        // The when maps dev and qa to the dev environment and uat to uat; any other value,
        // including the fixed prod above, selects prod.
        val config: Tealium.Config = Tealium.Config.create(
            application,
            "example-account",
            "example-profile",
            when (environment) {
                "dev", "qa" -> "dev"
                "uat" -> "uat"
                else -> "prod"
            }
        )
        config.forceOverrideLogLevel = "prod"
        tealiumInstance = Tealium.createInstance(INSTANCE_IDENTIFIER, config)

        // Registering the command on this instance lets tag-side code call syncSessionId.
        tealiumInstance.addRemoteCommand(SyncSessionIdRemoteCommand())
    }

    fun <T : TealiumEvent> createAndTrack(
        event: EventCreator<T>,
        optionalData: EventData = EmptyData
    ) {
        // create runs first, so any keys the event writes into the volatile map are stored before
        // track hands the event to Tealium.
        track(create(event), optionalData)
    }

    fun <T : TealiumEvent> create(event: EventCreator<T>): T {
        // The event reads and writes the volatile map directly, so values it stores persist for
        // later events.
        // A key the event has not set reads as empty, and writing null removes the key.
        return event.create({ volatileDataSources[it] ?: "" }) { key, value ->
            if (value == null) volatileDataSources.remove(key) else volatileDataSources[key] = value
            // The write callback returns the stored value, or an empty string once the key is
            // removed, which matches what a later read of that key returns.
            value ?: ""
        }
    }

    fun track(event: TealiumEvent, optionalData: EventData = EmptyData) {
        // The event decides which Tealium call to make and how to merge optionalData in.
        event.track(optionalData, tealiumInstance)
    }

    fun addPersistentEventData(data: EventData) {
        // Persistent values live in Tealium's SharedPreferences and survive restarts. In createMap
        // they take precedence over volatile values with the same key.
        val editor = tealiumInstance.dataSources.persistentDataSources.edit()
        data.toMap().forEach { (key, value) ->
            editor.putString(key, value)
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun addEventData(data: EventData) {
        // Existing keys are overwritten and nothing is removed first, so keys the new data lacks
        // keep their old values.
        volatileDataSources.putAll(data.toMap())
    }

    fun addScreenDataLayer(screenName: String, screenCategory: String) {
        // This is read before the screen layer is cleared, so fromScreen receives the name left by
        // the previous screen as the old one.
        val oldScreenName: String = volatileDataSources["screen_name"] ?: ""

        remove(DataLayer.SCREEN)
        addValues(ScreenAnalyticsDataLayer.fromScreen(oldScreenName, screenName, screenCategory))
    }

    fun removeScreenPercentDataLayer() {
        remove(DataLayer.SCREEN_PERCENT)
    }

    fun removeBookingDataLayer() {
        remove(DataLayer.BOOKING)
    }

    fun removeBookingUpgrade() {
        remove(DataLayer.BOOKING_UPGRADE)
    }

    fun removeSearchDataLayer() {
        remove(DataLayer.SEARCH)
    }

    fun removeOfferDataLayer() {
        remove(DataLayer.OFFER)
    }

    fun removeSearchAutocompleteDataLayer() {
        remove(DataLayer.SEARCH_AUTOCOMPLETE)
    }

    fun addScreenBrandDataLayer(brand: String) {
        // Clearing first drops any key that the new brand's map leaves null, because addValues
        // skips null values instead of removing their keys.
        removeScreenBrandDataLayer()
        addValues(ScreenBrandAnalyticsDataLayer.fromBrand(brand))
    }

    fun removeScreenBrandDataLayer() {
        remove(DataLayer.SCREEN_BRAND)
    }

    fun addReservationCancellationDataLayer(reservationCancellationAnalyticsEntity: ReservationCancellationAnalyticsEntity) {
        // No remove runs first, so any key this map leaves null keeps the value an earlier call
        // stored.
        addValues(
            ReservationCancellationAnalyticsDataLayer.fromReservationCancellation(
                reservationCancellationAnalyticsEntity
            )
        )
    }

    fun removeReservationCancellationDataLayer() {
        remove(DataLayer.RESERVATION_CANCELLATION)
    }

    fun addBookingUpgradeValueAnalyticsDataLayer(bookingUpgradeApplied: Boolean) {
        addValues(BookingUpgradeAnalyticsDataLayer.fromBookingUpgradeApplied(bookingUpgradeApplied))
    }

    fun removeBookingUpgradeValueAnalyticsDataLayer() {
        remove(DataLayer.BOOKING_UPGRADE)
    }

    fun removeUserInfoLoggedDataLayer() {
        // Only the volatile map is cleared. User keys written with addPersistentEventData still
        // reach createMap from preferences.
        UserInformationEventKeys.get().forEach {
            volatileDataSources.remove(it)
        }
    }

    fun addFormDataLayer(formAnalyticsEntity: FormAnalyticsEntity) {
        // Same clear-then-add order as the brand layer, so no value from an earlier form survives
        // in a key the new form leaves null.
        removeFormDataLayer()
        addValues(FormAnalyticsDataLayer.fromFormDataLayer(formAnalyticsEntity))
    }

    fun removeFormDataLayer() {
        remove(DataLayer.FORM)
    }

    fun addEservicingModifyDataLayer(eservicingModifyAnalyticsEntity: EservicingModifyAnalyticsEntity) {
        removeEservicingModifyDataLayer()
        addValues(EservicingModifyAnalyticsDatalayer.fromModify(eservicingModifyAnalyticsEntity))
    }

    fun removeEservicingModifyDataLayer() {
        remove(DataLayer.ESERVICING_MODIFY)
    }

    fun addErrorValues(errorAnalyticsEntity: ErrorAnalyticsEntity) {
        addValues(ErrorAnalyticsDataLayer.fromErrorEntity(errorAnalyticsEntity))
    }

    // Keys whose value is null are left out.
    private fun addValues(values: Map<String, String?>) {
        values.forEach { (key, value) -> value?.let { volatileDataSources[key] = it } }
    }

    private fun remove(dataLayer: DataLayer) {
        // Keys are removed from the volatile map only; persistent values are untouched.
        getKeys(dataLayer).forEach { volatileDataSources -= it }
    }

    fun trackEvent(eventName: String) {
        tealiumInstance.trackEvent(eventName, HashMap())
    }

    fun trackEvent(eventName: String, eventData: EventData) {
        tealiumInstance.trackEvent(eventName, eventData.toMap())
    }

    fun trackEventWithGenericKeys(eventName: String) {
        // Sends the global, screen and user information layers, each value resolved through
        // createMap.
        val dataLayers = getGenericKeys().toMutableList()
        tealiumInstance.trackEvent(eventName, createMap(dataLayers))
    }

    fun trackEvent(eventName: String, value: String) {
        val variableMap = HashMap<String, String>()
        // The single value is keyed by the event name itself: trackEvent("x", "1") sends event x
        // with {x=1}.
        variableMap[eventName] = value
        tealiumInstance.trackEvent(eventName, variableMap)
    }

    fun trackEvent(eventName: String, variableMap: HashMap<String, String>) {
        tealiumInstance.trackEvent(eventName, variableMap)
    }

    fun trackView(screen: String) {
        tealiumInstance.trackView(screen, createMap(getGenericKeys()))
    }

    fun trackView(screen: String, vararg dataLayers: DataLayer) {
        val dataLayersKeys = getGenericKeys().toMutableList()
        dataLayers.forEach {
            // Keys from several layers may repeat. associateWith keeps one entry per key, and
            // repeated keys resolve to the same value anyway.
            dataLayersKeys += getKeys(it)
        }
        tealiumInstance.trackView(screen, createMap(dataLayersKeys))
    }

    private fun getGenericKeys(): List<String> {
        // Global, screen and user information keys, in that order, form the base of every view
        // tracked here and of trackEventWithGenericKeys.
        return getKeys(DataLayer.GLOBAL) +
                getKeys(DataLayer.SCREEN) +
                getKeys(DataLayer.USER_INFORMATION)
    }

    /**
     * There is no else branch, so every DataLayer value needs its own entry here.
     */
    private fun getKeys(dataLayer: DataLayer): List<String> = when (dataLayer) {
        DataLayer.HOTEL -> HotelEventKeys.get()
        DataLayer.BOOKING -> BookingEventKeys.get()
        DataLayer.SEARCH -> SearchEventKeys.get()
        DataLayer.GLOBAL -> GlobalEventKeys.get()
        DataLayer.SCREEN -> ScreenAnalyticsDataLayer.keys
        DataLayer.SCREEN_PERCENT -> ScreenPercentKeys.get()
        DataLayer.SCREEN_BRAND -> ScreenBrandAnalyticsDataLayer.keys
        DataLayer.USER_SIGNUP_REWARDS -> UserSignupEventKeys.get()
        DataLayer.SEARCH_AUTOCOMPLETE -> SearchAutocompleteDataLayer.keys
        DataLayer.RESERVATION_CANCELLATION -> ReservationCancellationAnalyticsDataLayer.keys
        DataLayer.BOOKING_UPGRADE -> BookingUpgradeAnalyticsDataLayer.keys
        DataLayer.USER_INFORMATION -> UserInformationEventKeys.get()
        DataLayer.OFFER_FILTER -> OfferFilterEventKeys.get()
        DataLayer.OFFER -> OfferEventDataKeys.get()
        DataLayer.FORM -> FormAnalyticsDataLayer.keys
        DataLayer.ESERVICING_MODIFY -> EservicingModifyAnalyticsDatalayer.keys
        DataLayer.ERROR -> ErrorAnalyticsDataLayer.keys
    }

    private fun createMap(keys: List<String>): Map<String, String> {
        val prefs: SharedPreferences = tealiumInstance.dataSources.persistentDataSources

        // Lookup order per key is persistent preferences, then the volatile map, then an empty
        // string. With screen_name only in the volatile map as "home", the result holds
        // screen_name=home. A key found nowhere still appears in the result, mapped to "".
        return keys.associateWith { key ->
            prefs.getString(key, null)
                ?: volatileDataSources[key] ?: ""
        }
    }
}
