/*
 * Generic list adapter: subclasses supply only a layout id and a bindView function. It inflates
 * that layout for every row, passes binding to bindView and attaches an optional item-click
 * callback. Diffing comes from the optional equality lambda handed up to ListViewAdapter.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.common.extensions.inflate

abstract class RecyclerViewAdapter<T>(
        areTheSame: ((T, T) -> Boolean)? = null
) : ListViewAdapter<T, RecyclerViewAdapter<T>.ViewHolder>(areTheSame) {

    open val onItemClicked: ((T) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter<T>.ViewHolder {
        return ViewHolder(parent.inflate(getLayoutId()))
    }

    override fun onBindViewHolder(holder: RecyclerViewAdapter<T>.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindView(view: View, item: T)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: T) {
            bindView(itemView, item)

            // onItemClicked is read at each bind and the listener is set only when it is non-null.
            // The listener captures the item of this bind, and a later bind replaces it.
            onItemClicked?.let { onItemClicked ->
                itemView.setOnClickListener {
                    onItemClicked(item)
                }
            }
        }
    }
}
