/*
 * Assembles the offers query from either a caller's OffersInput or a ZimbaOfferProperties
 * configuration. Every filter defaults to null, so each constructor sets only the filters it uses.
 * Both paths upper-case priorities with the default locale. In the properties path, a single brand
 * becomes a one-element list, and sort is filled with the value strings of the given OfferType
 * entries.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.response.ZimbaOfferProperties
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.OffersInput
import java.util.Locale

/**
 * Sort is the only non-null property with a default. It stays empty unless the properties
 * constructor receives OfferType entries.
 */
data class OffersRequest(
    val hotelCode: String? = null,
    val limit: Int? = null,
    val priorities: List<String>? = null,
    val categories: List<String>? = null,
    val radissonRewardsMembersOnly: Boolean? = null,
    val offerCodes: List<Int>? = null,
    val offset: Int? = null,
    val maxOffers: Int? = null,
    val brands: List<String>? = null,
    val country: String? = null,
    val state: String? = null,
    val city: String? = null,
    val bookingStartDate: String? = null,
    val bookingEndDate: String? = null,

    val fields: List<Fields>? = null,
    val requestAll   : Boolean? = null,

    val detailPageUrl : String? = null,
    val sort: List<String> = emptyList()
) {
    /**
     * The input constructor sends an empty list of these groupings, and the properties constructor
     * leaves the field null.
     */
    enum class Fields { STATES, REGIONS, COUNTRIES, CITIES, }

    /**
     * A false or null rewards flag becomes null, so that filter is sent only when true. For
     * example, priorities ["high"] becomes ["HIGH"]. RequestAll is fixed to true.
     */
    constructor(
        offersInput: OffersInput
    ) : this(
        hotelCode = offersInput.hotelCode,
        limit = offersInput.limit,
        priorities = offersInput.priorities?.map{ it.uppercase(Locale.getDefault()) },
        categories = offersInput.categories,
        radissonRewardsMembersOnly = if (offersInput.radissonRewardsMembersOnly == true) true else null,
        offerCodes = offersInput.offerCodes,
        offset = offersInput.offset,
        maxOffers = offersInput.maxOffers,
        brands = offersInput.brands,
        country = offersInput.country,
        state = offersInput.state,
        city = offersInput.city,
        bookingStartDate = offersInput.bookingStartDate,
        bookingEndDate = offersInput.bookingEndDate,
        fields = listOf(),
        requestAll = true,
    )

    // Dynamic offers are filtered by hotel, limit, priorities, rewards and brand; otherwise by explicit offer codes.
    constructor(
        properties: ZimbaOfferProperties,
        sort : List<OfferType> = emptyList()
    ) : this(
        hotelCode = if (properties.dynamically) properties.hotelCode else null,
        limit = if (properties.dynamically) properties.limit else null,
        priorities = if (properties.dynamically) properties.priorities?.map{ it.uppercase(Locale.getDefault()) } else null,
        radissonRewardsMembersOnly = if (properties.dynamically) properties.rewards else null,
        offerCodes = if (!properties.dynamically) properties.offerCodes else null,
        brands = if (properties.dynamically) properties.brand?.let { listOf(it) } else null,
        sort = sort.map{ it.value }
    )
}
