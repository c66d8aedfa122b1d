/*
 * Shows a booked hotel's name and address, and turns its optional code, phone and email into views
 * that respond to taps. Each tap calls the presenter, which passes it on to the router. All view
 * work runs inside the block given to launchWhenViewCreated, and each view is looked up with
 * requireView().
 */
package com.fenleren.hotelsapp.bookings.summaryhotelinfo

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.common.extensions.launchWhenViewCreated
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SummaryInfoHotelFragment : Fragment(R.layout.custom_view_hotel_section) {
    /**
     * Koin's viewModel delegate resolves this, passing the fragment as the parameter that the
     * module uses to get the router.
     */
    val presenter: SummaryInfoHotelPresenter by viewModel { parametersOf(this) }

    fun render(hotel: HotelViewModel) {
        launchWhenViewCreated {
            requireView().findViewById<TextView>(R.id.titleHotelTextView).text = hotel.name
            requireView().findViewById<TextView>(R.id.addressHotelTextView).text = hotel.address

            // A click handler is set on the link view only when the hotel has a code; with no
            // code, nothing is attached.
            hotel.code?.let { code ->
                requireView().findViewById<View>(R.id.hotelLinkTextView).setOnClickListenerCustom {
                    presenter?.addressClicked(code)
                }
            }

            // When phone or email is null, its view keeps the visibility the layout gives it; a
            // non-null value makes the view visible and clickable.
            hotel.phone?.let { phone ->
                requireView().findViewById<View>(R.id.hotelTelephoneTextView).isVisible = true
                requireView().findViewById<View>(R.id.hotelLinkTextView).isVisible = true
                requireView().findViewById<TextView>(R.id.hotelTelephoneTextView).text = phone
                requireView().findViewById<View>(R.id.hotelTelephoneTextView).setOnClickListenerCustom {
                    presenter?.phoneClicked(phone)
                }
            }

            hotel.email?.let { email ->
                requireView().findViewById<View>(R.id.hotelEmailTextView).isVisible = true
                requireView().findViewById<TextView>(R.id.hotelEmailTextView).text = email
                requireView().findViewById<View>(R.id.hotelEmailTextView).setOnClickListenerCustom {
                    presenter?.emailClicked(email)
                }
            }
        }
    }
}
