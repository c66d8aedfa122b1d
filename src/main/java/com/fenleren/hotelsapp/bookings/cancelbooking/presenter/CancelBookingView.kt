/*
 * Screen contract that only inherits alert display from the base alert view.
 */
package com.fenleren.hotelsapp.bookings.cancelbooking.presenter

import com.fenleren.hotelsapp.common.AlertView

interface CancelBookingView : AlertView
