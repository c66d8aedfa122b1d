/*
 * Binds one room into an expandable list item: render fills in the description, occupancy, bed and
 * size rows, a grid of service icons, the rate rows and a photo carousel, and wires up the
 * see-more-rates button. Each rate row is a RateView that reports its clicks back to this holder,
 * which forwards them to the injected RateListener. For a rate selection it first looks up the
 * room code. render must run before any rate click arrives, because the click handlers read the
 * room it stores.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getDimension
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.toDp
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.RoomService
import com.fenleren.hotelsapp.overview.view.HotelCarouselView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RateView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel

/**
 * isTaxIncludedRegion takes a callback that receives the tax flag; createRateItem passes its
 * addRate call as that callback, so each rate row is filled only when the flag is delivered.
 */
class RoomChildViewHolder(
    itemView: View,
    private val rateListener: RateListener,
    private val isTaxIncludedRegion: (((Boolean) -> Unit) -> Unit)
) : AbstractExpandableItemViewHolder(itemView), RateView.RateListener {

    /**
     * Receives the item's outward events; onClickRate gets a room code that this holder resolves
     * from the clicked rate id.
     */
    interface RateListener {
        fun onClickRate(rateId: String, roomCode: String, ratePoints: Int)
        fun onClickSeeMoreRates(roomId: String)
        fun onClickConditions(rateId: String)
        fun onClickRateDetails(rateId: String)
        fun onClickGallery(roomId: String)
    }

    /**
     * Set by render and read by onClickRate; reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var room: RoomViewModel

    fun render(room: RoomViewModel) {
        this.room = room
        displayDescription(room.description)
        displayRoomOptions(room)
        displayIconsServices(room.services)
        displayRates(room)
        val hasGalleryVisibility = room.gallery.isNotEmpty()
        // With an empty gallery the carousel still gets one image, the room image or a
        // placeholder, and taps on it are ignored because hasGalleryVisibility is false.
        val images = if (room.gallery.isEmpty()) listOf(room.image ?: ExternalImage("placeHolder")) else room.gallery
        itemView.findViewById<HotelCarouselView>(R.id.photoImageView).setup(
            images,
            null,
            hasGalleryVisibility,
            null,
            openFullScreenGallery = {
                if (hasGalleryVisibility) rateListener.onClickGallery(room.id)
                Unit
            }
        )

        itemView.findViewById<CustomTextView>(R.id.roomDisplayItemAccessibilityLabel).visibility =
            if (room.accessible) View.VISIBLE else View.GONE

        itemView.findViewById<CustomTextView>(R.id.seeMoreRatesButton).text =
                itemView.context.getLabelManager().getLabel(R.string.appRdSeeMoreRates)

        itemView.findViewById<CustomTextView>(R.id.seeMoreRatesButton).visibility =
            if (room.hasMoreRates) View.VISIBLE else View.GONE

        itemView.findViewById<CustomTextView>(R.id.roomDisplayBestRateBanner).visibility =
            if (room.hasMoreRates) View.VISIBLE else View.GONE

        // Hides the button and banner right after notifying the listener; a later render shows
        // them again if hasMoreRates is still true.
        itemView.findViewById<CustomTextView>(R.id.seeMoreRatesButton).setOnClickListenerCustom {
            rateListener.onClickSeeMoreRates(room.id)
            itemView.findViewById<CustomTextView>(R.id.seeMoreRatesButton).visibility = View.GONE
            itemView.findViewById<CustomTextView>(R.id.roomDisplayBestRateBanner).visibility = View.GONE
        }
    }

    private fun displayRoomOptions(room: RoomViewModel) {
        itemView.findViewById<TextView>(R.id.occupancyDescription).text =
                (room.occupancy.maxAdults + room.occupancy.maxChildren).toString()
        itemView.findViewById<TextView>(R.id.bedTypeDescription).text = room.bedType
        // INVISIBLE rather than GONE keeps the container's space in the layout when there is no
        // bed type; the size row below does the same.
        itemView.findViewById<LinearLayout>(R.id.bedTypeContainer).visibility =
                if (!room.bedType.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<TextView>(R.id.sizeDescription).text = room.size
        itemView.findViewById<LinearLayout>(R.id.sizeContainer).visibility =
                if (!room.size.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    // Number of service icons that fit across the screen width, minus the side padding.
    private fun calculateNoOfColumns(context: Context): Int {
        // Requires the item view's context to be an Activity, since the screen width is read from
        // its window manager.
        val display = (context as Activity?)!!.windowManager.defaultDisplay
        val outMetrics = Point()
        display.getSize(outMetrics)
        val width = outMetrics.x
        val widthService = width.toDp()
        val paddingLR = (context.resources.getDimension(R.dimen.padding_default) * 2).toInt().toDp()
        val imageWidth = (itemView.context.resources.getDimension(R.dimen.icon_size_default)
                + itemView.context.resources.getDimension(R.dimen.margin_10) * 2).toInt().toDp()
        val spaceForImage = widthService - paddingLR
        // Truncates to whole icons, e.g. 340 of free width over 44 per icon gives 7.7, so 7
        // columns.
        return (spaceForImage / imageWidth).toInt()
    }

    private fun displayIconsServices(services: List<RoomService>) {
        val noOfColumns = calculateNoOfColumns(itemView.context)
        // Caps the grid at two rows: with 7 columns at most 14 services are shown, so 10 services
        // all appear while 20 are cut to the first 14.
        val servicesToShow = if (services.size < (noOfColumns * 2)) {
            services.subList(0, services.size)
        } else {
            services.subList(0, noOfColumns * 2)
        }
        itemView.findViewById<RecyclerView>(R.id.servicesGridLayout).layoutManager =
                GridLayoutManager(itemView.context, noOfColumns)

        val servicesAdapter = ServicesAdapter(servicesToShow, noOfColumns, (noOfColumns * 2))
        itemView.findViewById<RecyclerView>(R.id.servicesGridLayout).adapter = servicesAdapter
    }

    private fun displayDescription(description: String?) {
        itemView.findViewById<TextView>(R.id.roomDescriptionTextView).text = description
    }

    private fun displayRates(room: RoomViewModel) {
        // The holder is reused for other rooms, so rows from the previous binding are cleared
        // first; otherwise rate rows would pile up.
        itemView.findViewById<LinearLayout>(R.id.wrapperRatesLinearLayout).removeAllViews()
        val ratesToShow = room.rateSections
        // When more rates exist only the first rate row is built, and the rest are reached through
        // the see-more button.
        val size = if (room.hasMoreRates) 1 else ratesToShow.size
        for (rateIndex in 0 until size) {
            // Dividers go only between rows, so 3 rates give rate, divider, rate, divider, rate.
            if (rateIndex > 0) itemView.findViewById<LinearLayout>(R.id.wrapperRatesLinearLayout).addView(
                getRateDivider()
            )
            itemView.findViewById<LinearLayout>(R.id.wrapperRatesLinearLayout).addView(
                createRateItem(
                    itemView.context,
                    ratesToShow[rateIndex],
                    room.isSameNumberOfRoomsLeft
                )
            )
        }
        itemView.findViewById<LinearLayout>(R.id.wrapperRatesLinearLayout).visibility =
            if (ratesToShow.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun createRateItem(context: Context, rate: RateViewModel, isSameNumberOFRoomLeft: Boolean): RateView {
        val view = RateView(context)
        // The rooms-left count is shown only when the room's rates do not all share the same count
        // and this rate has a count.
        isTaxIncludedRegion {  isTaxIncluded ->
            view.addRate(
                rate,
                isTaxIncluded,
                !isSameNumberOFRoomLeft && rate.numberOfRoomsLeft != null
            )
        }
        view.toggleLowestRateTextView(rate.isLowestAvailableRate)
        // Routes the row's clicks to the overrides below, which forward them to rateListener.
        view.listener = this

        return view
    }

    private fun getRateDivider(): View {
        val view = View(itemView.context)
        // Width and thickness both come from dimension resources, and the divider is centred
        // horizontally within the rate list.
        val layoutParams = LinearLayout.LayoutParams(
            itemView.context.getDimension( R.dimen.divider_rate_width),
            itemView.context.getDimension( R.dimen.divider_thickness)
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        view.layoutParams = layoutParams
        view.background = ContextCompat.getDrawable(itemView.context, R.color.white_twelve)
        return view
    }


    override fun onClickRate(rateId: String, ratePoints: Int) {
        // If no rate in the current room has this id, the click is dropped without notifying the
        // listener.
        val roomCode: String = room.rateSections.firstOrNull { it.id == rateId }?.roomId ?: return
        rateListener.onClickRate(rateId, roomCode, ratePoints)
    }

    /**
     * Passes the rate id through unchanged; onClickRateDetails below does the same.
     */
    override fun onClickConditions(rateId: String) {
        rateListener.onClickConditions(rateId)
    }

    override fun onClickRateDetails(rateId: String) {
        rateListener.onClickRateDetails(rateId)
    }

}
