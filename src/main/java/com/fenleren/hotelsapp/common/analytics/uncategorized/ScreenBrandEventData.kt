/*
 * Carries a hotel brand name as screen_brand, and can be built straight from a Hotel.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.Hotel

internal class ScreenBrandEventData(
    val screen_brand: String
) : EventData {
    constructor(hotel: Hotel) : this(hotel.brand.name)
}
