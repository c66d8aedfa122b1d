/*
 * Shows a fixed list of currencies in a RecyclerView and marks the one whose code equals the
 * selected code with a check icon and bold text. Each view holder sets its click listener once,
 * and that listener reads the holder's current adapter position to pass the matching currency to
 * the listener lambda. bind relabels and restyles the row each time the holder is reused.
 */
package com.fenleren.hotelsapp.more.currency.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.gone
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.visible
import com.fenleren.hotelsapp.domain.Currency
import kotlinx.android.synthetic.main.item_currency_list.view.*

class CurrencyListAdapter(
    private val listItem: List<Currency>,
    private var currencyCodeSelected: String,
    private val listener: (Currency) -> Unit
) : RecyclerView.Adapter<CurrencyListAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = parent.inflate(R.layout.item_currency_list)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount() = listItem.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currency = listItem[position]
        // Selection is decided for each row by comparing codes, so every entry whose code equals
        // the selected code is shown as checked.
        holder.bind(currency, currency.code == currencyCodeSelected)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {

            itemView.setOnClickListenerCustom {
                listener(listItem[adapterPosition])
            }
        }

        /**
         * A non-empty code is shown joined to the name, so code EUR with name Euro reads EUR -
         * Euro.
         */
        fun bind(item: Currency, select: Boolean) {
            // An empty code marks an entry whose name is a label key
            itemView.currencyTextView.text = if (item.code.isEmpty()) {
                itemView.context.getLabelManager().getLabel(item.name)
            } else item.code + " - " + item.name
            // Both branches set the icon visibility and the text style, because a recycled holder
            // still carries the previous row's state.
            if (select) setSelectedItemDecoration()
            else setItemDecorationDefault()
        }

        private fun setSelectedItemDecoration() {
            itemView.currencyCheckedImageView.visible()
            TextViewCompat.setTextAppearance(itemView.currencyTextView, R.style.RobotoBold_Black_14)
        }

        private fun setItemDecorationDefault() {
            itemView.currencyCheckedImageView.gone()
            TextViewCompat.setTextAppearance(itemView.currencyTextView, R.style.Roboto_Gunmetal_14)
        }

    }
}
