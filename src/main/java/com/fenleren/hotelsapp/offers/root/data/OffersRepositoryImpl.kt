/*
 * Turns offer API responses into domain models and returns each result as an Either, so failures
 * come back as a DomainException value instead of being thrown. Most methods build an
 * OffersRequest, call the API client, and map the response inside flatMap. Any throwable raised
 * while mapping becomes an InternalException with MAPPING_ERROR. Featured offers take two calls: a
 * featured list is fetched and narrowed first, and its properties then drive the offer request.
 * Restaurant offers chain a language fallback, a limit lookup and an offer request, and share the
 * chosen language through a local variable.
 */
package com.fenleren.hotelsapp.offers.root.data

import com.fenleren.hotelsapp.common.extensions.getLanguage
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.replaceLanguageToAppLanguage
import com.fenleren.hotelsapp.common.extensions.toAppLanguage
import com.fenleren.hotelsapp.common.extensions.toNonNull
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.OffersRequest
import com.fenleren.hotelsapp.data.response.ZimbaOfferList
import com.fenleren.hotelsapp.data.response.ZimbaPropertiesWithTileAndDescription
import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.FeaturedOffers
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.HotelType
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map
/**
 * Holds no state besides the client, so each call is independent of earlier ones.
 */
class OffersRepositoryImpl(
    private val apiClient: RadissonApiClient
) : OffersRepository {

    /**
     * API failures pass through flatMap unchanged as Left. Only a successful response reaches the
     * mapping step.
     */
    override suspend fun getOffers(offersInput: OffersInput): Either<DomainException, List<FullOffer>> {
        val request = OffersRequest(offersInput)

        return apiClient.getZimbaOffers(request).flatMap {
            try {
                // Every property is mapped together with the whole response. If one property fails
                // to map, the whole list is dropped and MAPPING_ERROR is returned instead of a
                // partial list.
                Either.right(it.offers.map { property -> FullOffer(property, it) })
            } catch (throwable: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }
    }

    /**
     * The title and description come from the selected featured list, not from the offers
     * response.
     */
    override suspend fun getFeaturedOffers(currentGeoLocation: String?): Either<DomainException, FeaturedOffers> =
        getOfferList(currentGeoLocation).flatMap { offersList ->
            val request = OffersRequest(offersList.properties)
            // Runs only when getOfferList succeeded, so a failure in the first call skips this
            // request entirely.
            apiClient.getZimbaOffers(request).flatMap {
                try {
                    Either.right(
                        FeaturedOffers(
                            offersList.title,
                            offersList.description,
                            it.offers.map { property ->
                                FeaturedOffer(
                                    property,
                                    it
                                )
                            }
                        )
                    )
                } catch (throwable: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
                }
            }
        }

    /**
     * Picks the featured list whose targetGroups contain the location. For example, with location
     * "DE", a list tagged ["DE"] wins. If none match, lists tagged "DEFAULT" are used instead, and
     * the first of the chosen set is returned. A null offers field, or no match in either pass,
     * falls through the elvis to the older response shape. If that is also null, toNonNull
     * supplies UNKNOWN_ERROR.
     */
    private suspend fun getOfferList(currentGeoLocation: String?): Either<DomainException, ZimbaOfferList> {
        return apiClient.getFeaturedOffers()
            .map { featuredResponse ->
                featuredResponse.offers
                    ?.let {
                        // ifEmpty runs the DEFAULT filter only when the location filter found
                        // nothing, so location-specific lists take priority.
                        it.filter { offerList -> offerList.targetGroups.contains(currentGeoLocation) }.ifEmpty {
                            it.filter { offerList -> offerList.targetGroups.contains("DEFAULT") }
                        }.firstOrNull()
                    } ?: buildDeprecatedOfferList(featuredResponse)
            }.toNonNull { InternalException(problem = InternalProblem.UNKNOWN_ERROR) }
    }

    /**
     * Returns null when properties is missing, which lets the caller report an error. targetGroups
     * is left empty because this shape carries no groups.
     */
    private fun buildDeprecatedOfferList(featuredResponse: ZimbaPropertiesWithTileAndDescription) =
        featuredResponse.properties?.let { properties ->
            ZimbaOfferList(
                title = featuredResponse.title,
                description = featuredResponse.description,
                properties = properties,
                targetGroups = emptyList()
            )
        }

    /**
     * The request asks for one offer code, but the response is still searched by cmsId.
     */
    override suspend fun getSingleOffer(offerId: Int): Either<DomainException, FullOffer> {
        val request = OffersRequest(offerCodes = listOf(offerId))

        return apiClient.getZimbaOffers(request).flatMap {
            try {
                // first with a predicate throws when no offer has a matching cmsId. The catch
                // reports that case as MAPPING_ERROR rather than not found.
                Either.right(FullOffer(it.offers.first { offer -> offer.cmsId == offerId }, it))
            } catch (throwable: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }
    }

    override suspend fun getOfferForPath(path: String): Either<DomainException, Offer> {
        // The language inside the path is rewritten to the app language for the lookup URL. The
        // original path's language, converted separately, is passed as the call's language.
        val request = OffersRequest(detailPageUrl = path.replaceLanguageToAppLanguage())
        return apiClient.getZimbaOffers(request, path.getLanguage().toAppLanguage()).flatMap { response ->
            try {
                // An empty offers list makes first throw, which ends as MAPPING_ERROR.
                Either.right(Offer(response.offers.first(), response))
            } catch (throwable: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }
    }

    override suspend fun getCategoryTypes(): Either<DomainException, List<HotelType>> {
        return apiClient.getOfferCategoryTypes().flatMap {
            try {
                // Each category entry becomes a HotelType built from its key and its value's name.
                Either.right(it.categories.map { category -> HotelType(category.key, category.value.name) })
            } catch (throwable: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }
    }

    /**
     * Asks only for location fields, across all offers, to build the region filter choices.
     */
    override suspend fun getRegions(): Either<DomainException, List<OfferFilterRegion>> {
        val request = OffersRequest(
            fields = listOf(
                OffersRequest.Fields.STATES,
                OffersRequest.Fields.CITIES,
                OffersRequest.Fields.COUNTRIES,
                OffersRequest.Fields.REGIONS
            ),
            requestAll = true
        )

        return apiClient.getZimbaOffers(request).flatMap {
            try {
                // One filter region is produced per entry in the regions map. The response must
                // include region data, which is why requestAll is set.
                Either.Right(it.regions.values.map { region -> OfferFilterRegion(region, it) })
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
    }

    override suspend fun getRestaurantOffers(
        hotelCode: String,
        language: String?
    ): Either<DomainException, List<FeaturedOffer>> {
        // Records which language actually succeeded, so the later offers request uses the same
        // language as the restaurant lookup.
        var usedLangCode = language

        // First try with the requested language; if that fails with "RestaurantHotelOffers Not Found",
        // fall back to the default en-us language.

        return apiClient.getRestaurantOffers(hotelCode, language ?: "").fold({ apiProblem ->
            if (apiProblem.isApiProblem(ApiProblem.RESTAURANT_HOTEL_OFFERS_NOT_FOUND)
                && language != "app-en-us"
            ) {
                // Retries only once, only for the not-found problem, and only when the first
                // attempt was not already app-en-us.
                usedLangCode = "app-en-us"
                apiClient.getRestaurantOffers(
                    hotelCode,
                    "app-en-us"
                )
            } else {
                // Any other problem, or a not-found on app-en-us itself, is returned unchanged.
                Either.Left(apiProblem)
            }
        }, {
            Either.Right(it)
        })
            .flatMap { Either.right(it.properties?.limit) }
            .flatMap {
                // The limit is null when the restaurant response has no properties. It is passed
                // to the request as is.
                val request = OffersRequest(
                    hotelCode = hotelCode,
                    limit = it
                )

                // Reads usedLangCode after the fallback step has run, so a successful retry
                // switches this call to app-en-us.
                apiClient.getZimbaOffers(request, usedLangCode)
            }.flatMap {
                try {
                    // Each offer becomes a FeaturedOffer built with the whole response. A failure
                    // on any one offer gives MAPPING_ERROR.
                    Either.right(it.offers.map { property -> FeaturedOffer(property, it) })
                } catch (throwable: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
                }
            }
    }
}

/**
 * Declared internal at top level, so it is visible across the module.
 */
internal const val PRIORITY_MEDIUM = "medium"
