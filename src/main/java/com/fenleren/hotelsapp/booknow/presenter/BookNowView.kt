/*
 * Screen side of book-now: shows a from-price or hides the section.
 */
package com.fenleren.hotelsapp.booknow.presenter

import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.domain.Price

interface BookNowView: LifecycleView {

    fun displayPriceFrom(priceFrom: Price)
    fun hideBookNow()

}
