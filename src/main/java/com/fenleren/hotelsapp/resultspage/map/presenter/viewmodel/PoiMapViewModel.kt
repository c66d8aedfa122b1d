/*
 * Map marker model that carries coordinates and hotel status and picks the drawable name for its
 * icon. Availability combines the inherited payment check with the status and is fixed once at
 * construction. iconName asks the overridable isAvailable on each read, so subclasses can change
 * which prefix is used.
 */
package com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel

import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.HotelStatus
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

import java.util.Locale

open class PoiMapViewModel(code: String,
                           brand: String,
                           val coordinates: Coordinate,
                           minimumPrice: HotelMinimumPrice? = null,
                           paymentMethod: PaymentTypeFilter? = null,
                           val hotelStatus: HotelStatus? = null)
    : MapViewModel(code, brand, minimumPrice, paymentMethod) {

    constructor(resultsViewModel: ResultViewModel)
            : this(resultsViewModel.hotel.code, resultsViewModel.hotel.brand.name,
        resultsViewModel.hotel.coordinates, resultsViewModel.minimumPrice, resultsViewModel.paymentMethod,
        resultsViewModel.hotel.hotelStatus)

    /**
     * No price or status is passed, so these markers are unavailable here and use the default
     * brand's icon.
     */
    constructor(model: ResultLiteViewModel)
            : this(model.hotelCode, BrandType.DEFAULT.name,
        coordinates = model.hotelCoordinates)

    /**
     * This is computed once during construction, so later changes to the mutable paymentMethod do
     * not update it. A missing status or status code counts as active.
     */
    private val available = hasPaymentMethodAvailable()
            && (hotelStatus?.code == null || hotelStatus.code == HotelStatusCode.ACTIVE)

    protected open fun isAvailable(): Boolean = available

    val iconName:String
        get() {
        // For brand DEFAULT an available marker gives marker_default, otherwise
        // marker_not_available_default.
        val prefix = if (isAvailable()) ICON_PREFIX else ICON_PREFIX_NOT_AVAILABLE
        return "$prefix${brand.lowercase(Locale.getDefault())}"
    }

    companion object {
        const val ICON_PREFIX = "marker_"
        const val ICON_PREFIX_NOT_AVAILABLE = "marker_not_available_"
    }
}
