/*
 * Shows one room's options as a list of CheckoutRoomPreferencesOption views, marks the one equal
 * to selectedOption as selected and reports taps to optionSelectedListener. The selection is fixed
 * when the adapter is built, and a tap does not move the highlight here; it moves only when a new
 * adapter is built with another selectedOption.
 */
package com.fenleren.hotelsapp.checkout.room_preferences.adapters

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.checkout.room_preferences.custom.CheckoutRoomPreferencesOption
import com.fenleren.hotelsapp.domain.RoomOption

class RoomPreferencesRoomOptionAdapter(
        private val options: List<RoomOption>,
        private val selectedOption: RoomOption?,
        private val optionSelectedListener: (RoomOption) -> Unit
) : RecyclerView.Adapter<RoomPreferencesRoomOptionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Each row view is made in code rather than inflated, fills the parent's width and wraps
        // its content height.
        return ViewHolder(CheckoutRoomPreferencesOption(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.render(options[position])
    }

    inner class ViewHolder(private val view: CheckoutRoomPreferencesOption) : RecyclerView.ViewHolder(view) {

        fun render(roomOption: RoomOption) {
            view.render(roomOption, (roomOption == selectedOption))
            view.setOnClickListener {
                optionSelectedListener.invoke(roomOption)
            }
        }

    }
}
