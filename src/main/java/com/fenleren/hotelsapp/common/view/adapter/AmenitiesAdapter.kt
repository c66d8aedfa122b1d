/*
 * Supplies a fixed list of services to an AdapterView and inflates one amenity row per item. Each
 * new row keeps its holder in the view tag. A recycled row is then rendered through that holder
 * without looking up its child views again.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

class AmenitiesAdapter(private val services: List<ServiceViewModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return services.size
    }

    override fun getItem(position: Int): ServiceViewModel {
        return services[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: HotelServiceHolder
        if (null == convertView) {
            view = parent.inflate(R.layout.item_amenity, false)
            holder = HotelServiceHolder(view)
            view.tag = holder

        } else {
            view = convertView
            // This cast works because every row this adapter inflates gets its holder tag in the
            // branch above.
            holder = view.tag as HotelServiceHolder

        }
        holder.render(getItem(position))
        return view
    }
}
