/*
 * Shows a list of strings as single-choice rows and reports the tapped index to a callback. The
 * tapped row gets bold text and a tinted background. Each tap stores the index in currentSelection
 * and rebinds every row through notifyDataSetChanged, so the previously chosen row loses its
 * highlight.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate

import kotlinx.android.synthetic.main.simple_list_item.view.optionValue

class ListSelectorAdapter(private val options: List<String>,
            private val callback: (index: Int) -> Unit)
    : RecyclerView.Adapter<ListSelectorAdapter.ItemViewHolder>() {

    /**
     * -1 matches no position, so all rows render plain until the first tap.
     */
    var currentSelection = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(parent.inflate(R.layout.simple_list_item))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(position)

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(position: Int) = with(itemView) {

            if (position == currentSelection) {
                optionValue.setTypeface(optionValue.typeface, Typeface.BOLD)
                setBackgroundResource(R.color.very_light_purple)
            } else {
                // Plain typeface and a cleared background are set explicitly because a recycled
                // view may still carry the bold style and tint from an earlier selected row.
                optionValue.setTypeface(Typeface.DEFAULT)
                setBackgroundResource(0)

            }
            optionValue.text = options[position]

            itemView.setOnClickListener {
                // The position captured at bind time is used, so the stored index always refers to
                // the options list.
                currentSelection = position
                notifyDataSetChanged()
                callback(position)
            }

        }
    }

}
