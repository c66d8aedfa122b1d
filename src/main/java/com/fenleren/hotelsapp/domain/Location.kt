package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.DestinationLocation
import com.fenleren.hotelsapp.data.entity.LocationEntity
import com.fenleren.hotelsapp.data.entity.LocationExtended
import java.io.Serializable

/**
 * Where a destination lies. city, state, country and region hold what a search or filter sends;
 * the *Name fields hold the text shown for an offers filter choice.
 */
data class Location(
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val region: String? = null,
    val cityCode: String? = null,
    val countryCode: String? = null,
    val cityName: String? = null,
    val stateName: String? = null,
    val countryName: String? = null,
    val regionName: String? = null,
) : Serializable {
    /**
     * None of these constructors sets region or the *Name fields; those stay null unless passed
     * directly.
     */
    constructor(address: Address) : this(city = address.city, state = address.state, country = address.country, countryCode = address.countryCode)
    /**
     * LocationEntity carries no codes, so cityCode and countryCode stay null.
     */
    constructor(entity: LocationEntity) : this(city = entity.city, state = entity.state, country = entity.country)
    /**
     * Names go to city, state and country, and codes to the *Code fields; a missing part leaves
     * both null.
     */
    constructor(entity: LocationExtended) : this(
        city = entity.city?.name, state = entity.state?.name, country = entity.country?.name,
        cityCode = entity.city?.code, countryCode = entity.country?.code
    )
    constructor(entity: DestinationLocation) : this(
        city = entity.city, state = entity.state, country = entity.country,
        cityCode = entity.cityCode, countryCode = entity.countryCode
    )
}
