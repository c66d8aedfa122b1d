/*
 * Draws each rate type as a row that shows its promo code or its name. The row whose item equals
 * the selected rate gets a visible check icon and a bold style. A tap only reports that row's rate
 * through listener, because the selection held here is never changed.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HasPromoCode
import com.fenleren.hotelsapp.domain.RateSearchType

class SpecialRatesListAdapter(
    private val listItem: List<RateSearchType>,
    private var selectedRate: RateSearchType,
    private val listener: (RateSearchType) -> Unit
) : RecyclerView.Adapter<SpecialRatesListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_search_list))
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = listItem[position]
        // A row is marked by equality with selectedRate, so if several items are equal to it, each
        // of them is marked.
        holder.bind(item, item == selectedRate)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rateTypeTextView = itemView.findViewById<TextView>(R.id.rateTypeTextView)
        private val rateTypeCheckedImageView =
            itemView.findViewById<AppCompatImageView>(R.id.rateTypeCheckedImageView)

        /**
         * The listener is attached once per holder, and the position is read at click time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            itemView.setOnClickListenerCustom {
                listener(listItem[adapterPosition])
            }
        }

        fun bind(item: RateSearchType, select: Boolean) {
            // An item that implements HasPromoCode and has a non-null code shows that code; any
            // other item, or one whose code is null, shows its name.
            itemView.findViewById<TextView>(R.id.rateTypeTextView).text =
                (item as? HasPromoCode)?.promoCode ?: item.name

            // Both branches set the visibility and the text appearance, so a recycled row never
            // keeps the check icon or bold style of a row it showed before.
            if (select) {
                //Selected Item Decoration
                setSelectedItemDecoration()
            } else {
                //Default Item Decoration
                setItemDecorationDefault()
            }
        }

        private fun setSelectedItemDecoration() {
            rateTypeCheckedImageView.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(rateTypeTextView, R.style.RobotoBold_Black_14)
        }

        private fun setItemDecorationDefault() {
            rateTypeCheckedImageView.visibility = View.GONE
            TextViewCompat.setTextAppearance(rateTypeTextView, R.style.Roboto_Gunmetal_14)
        }
    }
}
