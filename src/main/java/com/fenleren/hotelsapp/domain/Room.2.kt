package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.getLowest

/**
 * Returns null when there are no rates or the lowest rate has no price, so a room without a priced
 * rate is never shown.
 */
fun Room.toViewModel(rates: List<RateViewModel>, exchangeRate: ExchangeRate?): RoomViewModel? {
    return rates.getLowest()?.price
        ?.let { RoomViewModel(this, rates, it, exchangeRate) }
}
