/*
 * Supplies a ViewPager2 with three pages, one MyBookingsLoadersItemFragment for each booking type,
 * in the order future, past, cancelled. FragmentStateAdapter builds each page on demand from its
 * position.
 */
package com.fenleren.hotelsapp.bookings.mybookings.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenleren.hotelsapp.bookings.mybookings.view.MyBookingsLoadersItemFragment
import com.fenleren.hotelsapp.domain.MyBookingType

private const val NUM_ITEMS = 3

class BookingsLoadersPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items = listOf(
        MyBookingType.FUTURE,
        MyBookingType.PAST,
        MyBookingType.CANCELLED
    )

    override fun getItemCount(): Int = NUM_ITEMS

    /**
     * Position indexes items directly, so NUM_ITEMS must stay equal to the length of items.
     */
    override fun createFragment(position: Int): MyBookingsLoadersItemFragment {
        return MyBookingsLoadersItemFragment.newInstance(items[position])
    }
}
