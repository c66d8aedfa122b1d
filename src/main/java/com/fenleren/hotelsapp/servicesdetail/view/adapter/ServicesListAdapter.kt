/*
 * Feeds a fixed list of service view models to a RecyclerView, one row per entry, each row
 * inflated from the amenity item layout and filled by HotelServiceHolder.render.
 */
package com.fenleren.hotelsapp.servicesdetail.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.view.adapter.HotelServiceHolder
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

class ServicesListAdapter(private val services: List<ServiceViewModel>) :
    RecyclerView.Adapter<HotelServiceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelServiceHolder =
        HotelServiceHolder(parent.inflate(R.layout.item_amenity))

    override fun getItemCount(): Int = services.size

    /**
     * RecyclerView passes positions from 0 until getItemCount(), so this index read stays within
     * services.
     */
    override fun onBindViewHolder(holder: HotelServiceHolder, position: Int) =
        holder.render(services[position])

}
