/*
 * Screen contract for the call-us presenter, which adds showing per-country phone lists to alert,
 * loading and lifecycle support.
 */
package com.fenleren.hotelsapp.more.callus.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry

interface CallUsView : AlertView, LoadingView, LifecycleView {

    fun displayContactPhones(phoneNumbersByCountry: List<PhoneNumbersByCountry>)
}
