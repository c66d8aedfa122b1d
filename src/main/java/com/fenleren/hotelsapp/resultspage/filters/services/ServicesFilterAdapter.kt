/*
 * RecyclerView adapter that draws one row per service filter with an icon, a name and a check
 * mark, and reports taps through the listener it was given. The list is fixed at construction. A
 * tap changes the row's look before the listener runs, and the adapter writes nothing back to the
 * ServiceFilter objects.
 */
package com.fenleren.hotelsapp.resultspage.filters.services

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.ServiceFilter
import kotlinx.android.synthetic.main.item_service_filter.view.*

class ServicesFilterAdapter(private val services: List<ServiceFilter>,
                            private val listener: (ServiceFilter) -> Unit) : RecyclerView.Adapter<ServicesFilterAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesFilterAdapter.ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_service_filter))
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.render(services[holder.adapterPosition])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            with(itemView) {
                // Flip the check mark right away, then report the clicked service
                itemContainer.setOnClickListenerCustom {
                    // The new state comes from the view, not the data: a GONE check mark means the
                    // row was unchecked, so it becomes checked, and a visible one becomes
                    // unchecked.
                    setChecked(checkImageView.visibility == View.GONE)
                    listener(services[adapterPosition])
                }
            }
        }

        fun render(serviceFilter: ServiceFilter) {
            itemView.serviceImageView.setImageResource(itemView.context.findIconResourceId(serviceFilter.service.code))
            itemView.serviceTextView.text = serviceFilter.service.name
            // Rebinding resets the row from isChecked, so a flip made by a tap lasts through
            // scrolling only if that flag is updated elsewhere.
            setChecked(serviceFilter.isChecked)
        }

        /**
         * Keeps the icon and text style in step: checked shows the icon with bold black text,
         * unchecked hides it and uses the regular gunmetal style.
         */
        private fun setChecked(checked: Boolean) {
            itemView.checkImageView.visibility = if (checked) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(itemView.serviceTextView,
                if (checked) R.style.RobotoBold_Black_14 else R.style.Roboto_Gunmetal_14
            )
        }
    }

}
