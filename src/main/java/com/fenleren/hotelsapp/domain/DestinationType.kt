/*
 * Lists the kinds of place a Destination can name; serializable along with it.
 */
package com.fenleren.hotelsapp.domain

import java.io.Serializable

enum class DestinationType : Serializable {
    CITY,
    HOTEL,
    AIRPORT,
    POI,
    NEAR_ME,
    COUNTRY,
    REGION,
    STATE,
    PLACE
}
