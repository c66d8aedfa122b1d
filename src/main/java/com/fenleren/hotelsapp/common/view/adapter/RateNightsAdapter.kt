/*
 * Shows a fixed list of nights, one row each, with the formatted date, the night's price and a
 * taxes line. The list is passed in once and never replaced, so the item count and binding read it
 * directly. The price text joins points and cash: points alone, cash alone, or points followed by
 * " + " and the cash amount.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.view.viewmodel.NightViewModel
import com.fenleren.hotelsapp.domain.Points
import com.fenleren.hotelsapp.domain.Price

class RateNightsAdapter(private val listItem: List<NightViewModel>) :
    RecyclerView.Adapter<RateNightsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_rates_nights))
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listItem[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(night: NightViewModel) {
            itemView.findViewById<TextView>(R.id.dateNightTextView).text =
                night.date.formatPattern("LLL dd, yyyy")
            // Points are converted to Int and wrapped in a Price so that formatPoints can format
            // them; null points give an empty string.
            val points = night.price.points?.let {
                formatPoints(itemView.context, Price(points = Points(it.toInt())))
            }.orEmpty()
            // Example: if points format to P and the cash formats to C, the row shows "P + C";
            // with no points it shows only C, and with no amount only P.
            val price = night.price.amount?.let {
                val price = Price(night.price.amount, night.price.currency).format()
                if (points.isNotEmpty()) " + $price" else price
            }.orEmpty()

            itemView.findViewById<TextView>(R.id.nightPriceTextView).text = "$points$price"
            itemView.findViewById<TextView>(R.id.taxIncludedTextView).text =
                getTaxesMessage(night.taxIncluded)
        }

        /**
         * Joins the offPerNight label, a " | " separator and either the rdTaxIncluded or the
         * rdTaxExcluded label, picked by the flag.
         */
        private fun getTaxesMessage(taxIncluded: Boolean): String =
            "${itemView.context.getLabelManager().getLabel(R.string.offPerNight)} | ${
                itemView.context.getLabelManager()
                    .getLabel(if (taxIncluded) R.string.rdTaxIncluded else R.string.rdTaxExcluded)
            }"
    }
}
