/*
 * Lists room types in a RecyclerView. Each row shows a photo, name, description, a labelled
 * maximum-guest count, an optional labelled size and a grid of service icons. The holder works out
 * how many icon columns fit on a card from its margin and icon dimensions. The services are then
 * cut to at most two such rows and handed to a ServicesAdapter on a GridLayoutManager with that
 * column count.
 */
package com.fenleren.hotelsapp.overview.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.toDp
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.RoomService
import com.fenleren.hotelsapp.overview.presenter.viewmodel.RoomTypeViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter.ServicesAdapter

class RoomTypeAdapter(
    private val roomTypes: List<RoomTypeViewModel>,
    private val labelManager: LabelManager
) : RecyclerView.Adapter<RoomTypeAdapter.RoomTypeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeHolder {
        return RoomTypeHolder(parent.inflate(R.layout.item_room_type))
    }

    override fun getItemCount(): Int = roomTypes.size

    override fun onBindViewHolder(holder: RoomTypeHolder, position: Int) {
        holder.render(roomTypes[position])
    }

    inner class RoomTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The context and both dimensions are read once when the holder is created and reused on
         * every render.
         */
        private val context = itemView.context

        private val margin = context.resources.getDimension(R.dimen.margin_10)
        private val iconSide = context.resources.getDimension(R.dimen.icon_size_default)

        private val roomTypePhotoView: ImageView =
            itemView.findViewById(R.id.roomTypePhotoImageView)
        private val roomTypeNameView: TextView =
            itemView.findViewById(R.id.roomTypeNameTextView)
        private val roomTypeDescView: TextView =
            itemView.findViewById(R.id.roomTypeDescTextView)
        private val roomTypeGuestView: CustomTextView =
            itemView.findViewById(R.id.maxGuestsTextView)

        private val roomTypeSizeView: CustomTextView =
            itemView.findViewById(R.id.sizeTextView)

        private val roomTypeSizeIcon: ImageView =
            itemView.findViewById(R.id.sizeImageView)

        private val roomTypeServicesGrid: RecyclerView =
            itemView.findViewById(R.id.servicesGridLayout)

        fun render(roomType: RoomTypeViewModel) {

            // The photo load is always started; when there is no image or display URL,
            // completeImageUrl receives a null path.
            roomTypePhotoView.loadMedia(
                path = completeImageUrl(
                    path = roomType.image?.displayUrl
                ),
                holder = R.drawable.ic_place_holder,
                error = R.drawable.place_holder_error
            )
            roomTypeNameView.text = roomType.name
            roomTypeDescView.text = roomType.description

            // A maxGuests of 4 gives the weMaxGuest label, a space, then 4.
            roomTypeGuestView.text = String.format(
                "%s %s",
                labelManager.getLabel(R.string.weMaxGuest),
                roomType.maxGuests
            )

            // A null size leaves the earlier text in place, but the view is hidden below.
            roomType.size?.let {
                roomTypeSizeView.text =
                    String.format("%s %s", labelManager.getLabel(R.string.weSize), it)
            }

            // Null and empty sizes are treated alike. The size text, icon and divider become
            // INVISIBLE, which keeps their space in the layout.
            val isNullOrEmpty = roomType.size.isNullOrEmpty()

            roomTypeSizeView.visibility = if (isNullOrEmpty) View.INVISIBLE else View.VISIBLE
            roomTypeSizeIcon.visibility = if (isNullOrEmpty) View.INVISIBLE else View.VISIBLE

            itemView.findViewById<View>(R.id.divider).visibility =
                if (isNullOrEmpty) View.INVISIBLE else View.VISIBLE

            displayIconsServices(roomType.services)
        }

        private fun displayIconsServices(services: List<RoomService>) {

            val noOfServices: Int = calculateNoOfColumns(context)
            // Show at most two rows of service icons
            val maxNumberIcons = noOfServices * 2
            // With 5 columns the limit is 10, so a list of 7 services stays whole while a list of
            // 12 is cut to its first 10.
            val servicesList =
                if (services.size < maxNumberIcons) services.subList(0, services.size)
                else services.subList(0, maxNumberIcons)

            // A new layout manager and adapter are created on each bind, so a recycled row gets a
            // grid for its own services.
            roomTypeServicesGrid.layoutManager = GridLayoutManager(context, noOfServices)
            roomTypeServicesGrid.adapter = ServicesAdapter(
                services = servicesList,
                maxRowChild = noOfServices,
                maxChild = maxNumberIcons
            )
        }

        /**
         * The column count is the card width minus padding on both sides, divided by one icon plus
         * a margin on each side, with each term passed through toDp and the result truncated. For
         * example, a card of 300, padding of 8 and item of 40 give (300 - 16) / 40 = 7.1, which
         * truncates to 7 columns.
         */
        private fun calculateNoOfColumns(context: Context): Int {
            val cardWidth = context.resources.getDimension(R.dimen.card_width).toInt()
            val padding = context.resources.getDimension(R.dimen.padding_small)

            val itemWidth = (iconSide + (margin * 2)).toInt()
            return ((cardWidth.toDp() - (padding * 2).toInt().toDp()) / itemWidth.toDp()).toInt()
        }
    }
}
