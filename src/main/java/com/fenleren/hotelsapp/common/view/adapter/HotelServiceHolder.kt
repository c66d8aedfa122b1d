/*
 * Binds one service row: it sets the name, the icon and a currency marker that is visible only
 * when the service has a price. A tap on the row opens a popup with the name and price below the
 * tapped view, but only while that marker is visible. So the visibility set in render is what
 * decides whether the popup can appear.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

class HotelServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun render(service: ServiceViewModel) {
        itemView.apply {
            contentDescription = service.name
            with(findViewById<TextView>(R.id.currencyTextView)) {
                visibility =
                    if (service.price != null) View.VISIBLE
                    else View.GONE
            }

            // The listener checks the marker's visibility when the tap happens rather than
            // capturing service.price, so it follows whatever the latest render set; each render
            // also installs a fresh listener for the new service.
            setOnClickListenerCustom { view ->
                with(itemView.findViewById<TextView>(R.id.currencyTextView)) {
                    if(visibility == View.VISIBLE) {
                        displayPopupWindow(view, service)
                    }
                }
            }
        }

        // A result of zero means no icon resource was found, and the image view is then not
        // touched.
        itemView.context.findIconResourceId(service.image).takeIf { it != 0 }?.let {
            itemView.findViewById<ImageView>(R.id.amenityImageView).setImageResource(it)
        }

        itemView.findViewById<TextView>(R.id.amenityTextView).text = service.name
    }

    private fun displayPopupWindow(anchorView: View, service: ServiceViewModel) {

        val ctx = anchorView.context
        val popup = PopupWindow(ctx)

        // Inflated without a parent because the PopupWindow holds the layout as its content view.
        val layout = LayoutInflater.from(ctx).inflate(R.layout.chargeable_popup, null)
        val amenityNameTextView = layout.findViewById(R.id.amenityNameTextView) as TextView
        val amenityPriceTextView = layout.findViewById(R.id.amenityPriceTextView) as TextView
        amenityNameTextView.text = service.name
        amenityPriceTextView.text = service.price

        popup.contentView = layout
        // Height and width come from integer resources passed through toPixel before they are
        // applied to the popup.
        popup.height = ctx.resources.getInteger(R.integer.height_services_popup).toPixel()
        popup.width = ctx.resources.getInteger(R.integer.width_services_popup).toPixel()
        // Outside-touchable plus focusable lets a tap elsewhere dismiss the popup, and the
        // background drawable is set alongside these flags.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(ctx.getCompatDrawable(R.drawable.white_popup_background))

        // Displaying the popup below the anchor view.
        popup.showAsDropDown(anchorView)
    }
}
