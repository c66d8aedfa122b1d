/*
 * Supplies the rows of a POI type filter list and passes the tapped type to the caller's listener.
 * getView reuses convertView when one is given and keeps the row's ViewHolder in the view's tag,
 * so each holder is built once per row view. render repaints the row on every bind. The selection
 * is kept as a name string and compared with each row's enum name to decide the tint. refresh
 * replaces the list and the selection together, then calls notifyDataSetChanged so every visible
 * row is rendered again.
 */
package com.fenleren.hotelsapp.atractions.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.PoiTypeEnum

class PoiTypesAdapter(
        private var poiTypes: List<PoiType>,
        private var poiTypeSelected: String? = null,
        private val listener: (PoiTypeEnum) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int {
        return poiTypes.size
    }

    override fun getItem(position: Int) = poiTypes[position]

    /**
     * The position is the id, so an id points to a different type after refresh changes the order.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        // Only views built in this branch get a ViewHolder tag, and the cast in the else branch
        // depends on that.
        if (convertView == null) {
            view = parent.inflate(R.layout.item_poi_type_filter)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.render(getItem(position))
        return view
    }

    inner class ViewHolder(val itemView: View) {
        /**
         * render sets this before the row is shown, and the click handler reads it on each tap, so
         * a recycled row reports the type it currently shows.
         */
        lateinit var poiType: PoiType
        private val iconImageView = itemView.findViewById<ImageView>(R.id.poiTypeImageView)
        private val nameTextView = itemView.findViewById<TextView>(R.id.poiTypeTextView)

        init {
            // The listener is registered once per holder, not on each bind.
            itemView.setOnClickListenerCustom {
                listener(poiType.type)
            }
        }

        fun render(poiType: PoiType) {
            // A recycled row may still carry the highlight of an earlier selected type, so the
            // default color is restored before the new item is drawn.
            reset()
            this.poiType = poiType
            // 0 means no matching icon resource
            val iconResId = itemView.context.findIconResourceId(poiType.type.name, "poi_")
            if (iconResId != 0) {
                iconImageView.setImageResource(iconResId)
            }
            nameTextView.text = poiType.name
            changeColorPoiTypeSelected(poiType.type.name)
        }

        private fun changeColorPoiTypeSelected(poiTypeHolder: String) {
            // With a null selection every row stays in the default color. Otherwise only the row
            // whose type name equals the selection string turns rusty_red.
            poiTypeSelected?.let {
                if (it == poiTypeHolder) {
                    nameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.rusty_red))
                    iconImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.rusty_red))
                }
            }
        }

        private fun reset() {
            nameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            iconImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        }
    }

    /**
     * The selection is replaced along with the list, so passing null clears any highlight.
     */
    fun refresh(poiTypes: List<PoiType>, poiTypeSelected: String?) {
        this.poiTypes = poiTypes
        this.poiTypeSelected = poiTypeSelected
        notifyDataSetChanged()
    }
}
