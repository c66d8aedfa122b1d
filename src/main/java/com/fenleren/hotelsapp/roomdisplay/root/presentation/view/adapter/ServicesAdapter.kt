/*
 * Shows each room service as an icon chosen by its code, with its description used as tooltip,
 * click message and content description. A divider follows an item unless that item is last in the
 * list or sits at index maxRowChild - 1 or maxChild - 1.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.showTooltip
import com.fenleren.hotelsapp.domain.RoomService

class ServicesAdapter(
  private val services: List<RoomService>,
  private val maxRowChild: Int,
  private val maxChild: Int
) : RecyclerView.Adapter<ServicesAdapter.ServiceHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
    return ServiceHolder(parent.inflate(R.layout.item_service))
  }

  override fun getItemCount(): Int {
    return services.size
  }

  override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
    holder.render(services[position], position)
  }

  inner class ServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val serviceImageView: ImageView = itemView.findViewById(R.id.serviceImageView)
    private val divider: View = itemView.findViewById(R.id.dividerView)

    fun render(service: RoomService, position: Int) {
      // Sets the long-press and hover tooltip. The click listener below shows the same text, and
      // does nothing when the description is null.
      TooltipCompat.setTooltipText(serviceImageView, service.description)
      serviceImageView.setOnClickListener {
        service.description?.let { message ->
          serviceImageView.showTooltip(message)
        }
      }
      // The icon resource is looked up from the service code.
      serviceImageView.setImageResource(
        serviceImageView.context.findIconResourceId(
          service.code
        )
      )
      serviceImageView.contentDescription = service.description
      // No divider after the last item of a row or of the list
      if (
        position < services.size - 1 &&
        position != maxRowChild - 1 &&
        position != maxChild - 1
      ) {
        // For example, with 10 services, maxRowChild 4 and maxChild 8, positions 3, 7 and 9 get no
        // divider. Visibility is only ever set to visible here.
        divider.visibility = View.VISIBLE
      }
    }
  }
}
