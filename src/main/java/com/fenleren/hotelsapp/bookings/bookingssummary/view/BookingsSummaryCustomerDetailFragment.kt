/*
 * Shows the customer's personal details in a collapsible section of the booking summary. Tapping
 * the details header shows or hides the info container and flips the arrow icon. The expanded
 * state is not stored; it is read from the container's visibility each time. displayCustomer may
 * be called before the view exists: it defers its work through launchWhenViewCreated and then
 * fills in the name, the surname, an optional gender label and an optional rewards number.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsCustomerViewModel
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.launchWhenViewCreated
import com.fenleren.hotelsapp.common.extensions.setAccordionAccessibilityOnClickListener
import com.fenleren.hotelsapp.common.extensions.toggleArrow

class BookingsSummaryCustomerDetailFragment : Fragment(R.layout.bookings_summary_customer_detail) {

    /**
     * Derived from the info container's current visibility, so the click handler and the arrow
     * always agree with what is on screen. requireView() throws if the fragment has no view, so
     * read this only while the view exists.
     */
    private val customerExpanded: Boolean
        get() = with(requireView().findViewById<View>(R.id.customerInfoContainer)) {
            visibility == View.VISIBLE
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<View>(R.id.yourDetailsContainer)) {
            setAccordionAccessibilityOnClickListener {
                requireView().findViewById<View>(R.id.customerInfoContainer).apply {
                    // Flips the section: if the container is hidden (INVISIBLE or GONE), it
                    // becomes VISIBLE; if it is VISIBLE, it becomes GONE.
                    visibility = if (!customerExpanded) View.VISIBLE else View.GONE
                }
                // This runs after the visibility change, so customerExpanded already holds the new
                // state. For example, expanding a closed section passes true to toggleArrow.
                // Moving this above the visibility change would draw the arrow for the old state.
                requireView().findViewById<View>(R.id.arrowCustomerImageView).apply {
                    (this as AppCompatImageView).toggleArrow(customerExpanded)
                }
            }
        }
    }

    @Suppress("unused_expression")
    fun displayCustomer(customer: BookingsCustomerViewModel) {
        // launchWhenViewCreated holds the work until the view exists. isAdded then skips the
        // updates if the fragment has already been detached by that time.
        launchWhenViewCreated { if (isAdded) {
            requireView().findViewById<TextView>(R.id.customerNameTextView).text = customer.firstName
            requireView().findViewById<TextView>(R.id.customerSurnameTextView).text = customer.lastName
            // The gender text is written only when the gender has a non-empty name and a
            // LabelManager can be obtained from the context. Otherwise the field keeps whatever
            // text the layout gives it.
            if (!customer.gender?.name.isNullOrEmpty()) {
                val labelManager: LabelManager? = context?.getLabelManager()
                if (labelManager != null)
                    requireView().findViewById<TextView>(R.id.customerGenderTextView).text = customer.gender?.getLabel(labelManager)
            }
            // The rewards label and value are only ever made visible here, never hidden. With a
            // null or empty number they keep the visibility set in the layout.
            if (!customer.rewardsNumber.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.customerRewardsNumberTextView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.rewardsNumberLabel).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.customerRewardsNumberTextView).text = customer.rewardsNumber
            }
        } }
    }
}
