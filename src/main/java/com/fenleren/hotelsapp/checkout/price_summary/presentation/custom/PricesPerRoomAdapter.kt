/*
 * Renders one row per room in the checkout price summary. Each row gets a label with its 1-based
 * room number and a points, cash or combined price string. The holder gets LabelManager through
 * Koin. Rows alternate background, and even positions get the flagged colour, a pattern the
 * summary view continues below the list.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.view.components.PriceDetailView
import com.fenleren.hotelsapp.domain.RoomPricing
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PricesPerRoomAdapter : RecyclerView.Adapter<PricesPerRoomAdapter.PriceDetailViewHolder>() {

    /**
     * Replaced as a whole by the owning view, which must call notifyDataSetChanged afterwards,
     * since setting it does not refresh anything.
     */
    var prices: List<RoomPricing> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailViewHolder {
        return PriceDetailViewHolder(parent.inflate(R.layout.prices_per_room_view_holder))
    }

    override fun getItemCount(): Int = prices.size

    override fun onBindViewHolder(holder: PriceDetailViewHolder, position: Int) {
        holder.render(prices[position], position)
    }

    class PriceDetailViewHolder(v: View): RecyclerView.ViewHolder(v), KoinComponent {
        val labelManager: LabelManager by inject()

        fun render(price: RoomPricing, roomPosition: Int) {
            // Position 0 is labelled as room 1.
            itemView.findViewById<PriceDetailView>(R.id.pricePerRoomRoomRow).setText(
                labelManager.getLabel(R.string.bmdPricePerRoom, roomPosition + 1)
            )
            itemView.findViewById<PriceDetailView>(R.id.pricePerRoomRoomRow).setPrice(price.format())
            itemView.findViewById<PriceDetailView>(R.id.pricePerRoomRoomRow).toggleBackgroundColor(roomPosition % 2 == 0)
        }

        fun RoomPricing.format(): String {
            return when {
                // No cash amount means a points-only price, and missing points are shown as 0.
                price?.amount == null -> formatPoints(itemView.context, points ?: 0)
                // When both cash and points are present, formatPointsAndCash builds the combined
                // text.
                points != null -> formatPointsAndCash(itemView.context)
                else -> price.formattedAmount ?: price.format()
            }
        }

        private fun RoomPricing.formatPointsAndCash(context: Context): String {
            // Zero or missing points drop the prefix, so 0 points with cash gives the cash text
            // alone, while 500 points gives the formatted 500, then " + ", then the cash.
            val pointsAsString = if (points != null && points > 0) "${formatPoints(context, points)} + " else ""
            return pointsAsString + (price?.let { it.formattedAmount ?: it.format() } ?: "")
        }
    }

}
