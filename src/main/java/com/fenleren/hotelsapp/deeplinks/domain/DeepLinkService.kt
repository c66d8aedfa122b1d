/*
 * Turns an incoming URL into a typed DeepLink by matching its path against each link type in a
 * fixed order, resolving hotels, offers, places or coordinates through the repositories and
 * falling back to BrowserLink when a needed lookup fails. Several link types carry a block that
 * rewrites the stored SearchPreferences through updatePreferences, which reads the current
 * preferences, applies the block and saves the result. Every non-null link built is passed to
 * saveDeepLinkAnalytics before being returned.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import android.net.Uri
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.extensions.getQueryListMap
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.DestinationRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class DeepLinkService(
        private val offersRepository: OffersRepository,
        private val localRepository: DeepLinkRepository,
        private val hotelRepository: HotelRepository,
        private val searchPreferencesRepository: SearchPreferencesRepository,
        private val destinationRepository: DestinationRepository
) {

    suspend fun buildDeepLink(completeUrl: String): DeepLink? = buildDeepLink(Uri.parse(completeUrl))

    suspend fun buildDeepLink(link: Uri): DeepLink? =
            buildDeepLink(buildDeepLinkParams(link))

    /**
     * The when branches are tried top to bottom, so the first isValidPath that accepts the path
     * decides the link type; a path no branch accepts yields null and records no analytics.
     */
    suspend fun buildDeepLink(params: DeepLinkBuildParams?): DeepLink? {
        if (params == null) return null
        return when {
            HotelOfferLink.isValidPath(params.uri.path) -> {
                // The last path segment is dropped before the hotel lookup, so for a path "/a/b/c"
                // findHotel receives "/a/b".
                params.uri.path!!.substringBeforeLast("/")
                    .getHotelCode()
                    .fold({
                        BrowserLink(params)
                    }, {
                        HotelOfferLink(it.code, params.queryParams)
                    })
            }

            OfferLink.isValidPath(params.uri.path) -> {
                // A failure in either the path-to-offer lookup or the single-offer fetch inside
                // getOffer turns into a BrowserLink.
                params.uri.path!!.getOffer().fold(
                        {BrowserLink(params)},
                        {OfferLink(params.uri.path!!, params.queryParams, it)}
                )
            }

            WebExtraLink.isValidPath(params.uri.path) -> {
                // Unlike the hotel-offer branch, the whole path is given to findHotel here.
                params.uri.path!!.getHotelCode()
                    .fold({
                        BrowserLink(params)
                    }, {
                        // The trailing block is handed to the link rather than called here; it
                        // applies the query parameters on top of the preferences that getHotelCode
                        // has already updated with the hotel destination.
                        WebExtraLink(it.code, params.queryParams) {
                            updatePreferences {
                                applyDeepLinkParameters(SearchLinkParams(params.uri.getQueryListMap()))
                            }
                        }
                    })
            }

            HomeLink.isValidPath(params.uri.path) -> {
                HomeLink(params.queryParams)
            }

            MyAccountLink.isValidPath(params.uri.path) -> {
                MyAccountLink(params.queryParams)
            }

            JoinRewardsLink.isValidPath(params.uri.path) -> {
                JoinRewardsLink(params.queryParams)
            }

            SearchResultsLink.isValidPath(params.uri.path) -> {
                with(SearchLinkParams(params.uri.getQueryListMap())) {
                    // All four lookups run, each suspending on the repository, even when an
                    // earlier one has already produced a destination.
                    val placeDestination = placeId?.getNewFormatDestination()
                    val cityDestination = city?.getOldFormatDestination()
                    val poiDestination = poi?.getOldFormatDestination()
                    val airportDestination = airport?.getOldFormatDestination()
                    val coordinate = coordinate

                    // Place id wins over city, point of interest and airport; coordinates are the last resort.
                    (placeDestination ?: cityDestination ?: poiDestination ?: airportDestination)?.let { destination ->
                        SearchResultsLink(params.queryParams) {
                            updatePreferences {
                                applyDeepLinkParameters(this@with).with(destination)
                            }
                        }
                    } ?: coordinate?.let {
                        SearchResultsLink(params.queryParams) {
                            updatePreferences {
                                applyDeepLinkParameters(this@with).with(it)
                            }
                        }
                    } ?: BrowserLink(params)
                }
            }

            RoomDisplayLink.isValidPath(params.uri.path) -> {
                with(SearchLinkParams(params.uri.getQueryListMap())) {
                    // Both a missing hotelCode and a failed hotel lookup fall through the null
                    // chain to BrowserLink.
                    hotelCode?.let {
                        getHotelDestination(it)?.let { destination ->
                            RoomDisplayLink(params.queryParams, it, rateSearchType) {
                                updatePreferences {
                                    applyDeepLinkParameters(this@with).with(destination)
                                }
                            }
                        }
                    } ?: BrowserLink(params)
                }
            }

            SearchUiLink.isValidPath(params.uri.path) -> {
                // Saved preferences are removed while the link is being built, before it is
                // returned.
                searchPreferencesRepository.removeSearchPreferences()
                SearchUiLink(params)
            }

            else -> null
        }?.also { saveDeepLinkAnalytics(it.analyticsData) }
    }

    /**
     * A failed hotel fetch and an exception thrown while mapping the hotel into a Destination,
     * wrapped as MAPPING_ERROR, both end as null.
     */
    private suspend fun getHotelDestination(hotelCode: String): Destination? =
            hotelRepository.getHotel(hotelCode)
                .flatMap { hotel ->
                    runCatching { Either.right(Destination(hotel)) }
                        .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
                }
                .getOrNull()

    private suspend fun String.getNewFormatDestination(): Destination? {
        return destinationRepository.getPlaceName(this)
                .map { Destination(DestinationType.PLACE, it, this) }.getOrNull()
    }

    private suspend fun String.getOldFormatDestination(): Destination? {
        // A failed lookup is treated like an empty result, and hotel-type entries are skipped, so
        // a city, point of interest or airport term never resolves to a hotel.
        return (destinationRepository.getDestinations(this).getOrNull() ?: emptyList())
                .firstOrNull { it.type != DestinationType.HOTEL }
    }

    /**
     * Read-modify-write on the stored preferences; if the repository reports a failure, getOrThrow
     * throws and nothing is saved. Returns the preferences that were saved.
     */
    internal fun updatePreferences(block: SearchPreferences.() -> SearchPreferences) =
            block(getSearchPreferences()).also {
                saveSearchPreferences(it)
            }

    private fun saveSearchPreferences(searchPreferences: SearchPreferences) =
            searchPreferencesRepository.saveSearchPreferences(searchPreferences)

    private fun getSearchPreferences() = searchPreferencesRepository
            .getSearchPreferencesOrDefault()
            .getOrThrow()

    fun saveDeepLinkAnalytics(analyticsData: DeepLinkAnalyticsEntity) {
        // The previously stored analytics are read before being overwritten, so an earlier
        // facilitator can be carried into the new entry.
        localRepository.save(
                analyticsData.replaceLastFacilitator(localRepository.deepLinkAnalytics)
        )
    }

    suspend fun getPreBookingData(hotelCode: String): DeepLinkAnalyticsPreBookingData? =
            hotelRepository.getHotel(hotelCode)
                    .map {
                        // The result is null both when no analytics are stored and when the hotel
                        // lookup fails.
                        localRepository.deepLinkAnalytics?.getPreBookingData(it.globalSeo, it.theatre)
                    }
                    .getOrNull()

    private suspend fun String.getOffer() = offersRepository
            .getOfferForPath(this)
            .flatMap {
                offersRepository.getSingleOffer(it.cmsId)
            }

    /**
     * A found hotel is written into the saved preferences as the destination right away, at the
     * moment the link is resolved.
     */
    private suspend fun String.getHotelCode() = hotelRepository
            .findHotel(this)
            .map { destination ->
                updatePreferences { copy(destination = destination) }
                destination
            }

    /**
     * For SEO data with stored data whose facilitator is "X", the result is a copy with
     * facilitator "X"; when the data is not from SEO or nothing is stored, it is returned
     * unchanged.
     */
    private fun DeepLinkAnalyticsEntity.replaceLastFacilitator(oldData: DeepLinkAnalyticsEntity?) = oldData?.takeIf { this.isFromSEO }?.let {
        this.copy(facilitator = it.facilitator)
    } ?: this
}
