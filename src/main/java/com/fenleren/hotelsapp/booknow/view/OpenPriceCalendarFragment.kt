/*
 * Shows an underlined text link. On click, it tracks an OpenPriceCalendarEvent through the
 * injected TagManager and then asks the router to open the price calendar, passing false.
 */
package com.fenleren.hotelsapp.booknow.view

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.overview.OpenPriceCalendarEvent
import com.fenleren.hotelsapp.common.extensions.router as fragmentRouter
import kotlinx.android.synthetic.main.open_price_calendar.*
import org.koin.android.ext.android.inject

class OpenPriceCalendarFragment : Fragment(R.layout.open_price_calendar) {

    /**
     * The router is resolved from the fragment router extension on its first use in the click
     * listener, not at construction, and is then reused.
     */
    val router: Router by lazy {
        fragmentRouter
    }
    val tagManager: TagManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The OR keeps the existing paint flags and adds underlining.
        openPriceCalendarText.paintFlags = openPriceCalendarText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        openPriceCalendarText.setOnClickListener {
            tagManager.createAndTrack(OpenPriceCalendarEvent)
            router.navigateToPriceCalendar(false)
        }
    }
}
