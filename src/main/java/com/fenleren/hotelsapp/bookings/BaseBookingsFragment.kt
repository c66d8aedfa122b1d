/*
 * Base class for booking screens: when its view is created it reports a booking item as shown to
 * itemShowListener, and the back button runs onBackPressed.
 */
package com.fenleren.hotelsapp.bookings

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.fenleren.hotelsapp.main.BaseItemFragment

abstract class BaseBookingsFragment : BaseItemFragment {

    constructor() : super()

    constructor(@LayoutRes resource: Int) : super(
        resource
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This runs on every view creation, so the listener hears again after each recreation.
        itemShowListener.onBookingsItemIsShowed()
    }

    override fun onBackButtonClick() {
        onBackPressed()
    }
}
