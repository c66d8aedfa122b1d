/*
 * Draws a vertical timeline of nights, one row per night, with each night's date and points. Saver
 * nights get their own dot and label, and other nights get a dot beside the date. The adapter
 * tells each row whether it is first or last, so that the connecting lines stop at the ends of the
 * list.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.viewmodel.NightViewModel

class RateNightsSaverAdapter(val nights: List<NightViewModel>) : RecyclerView.Adapter<RateNightsSaverAdapter.SaverRateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaverRateViewHolder =
        SaverRateViewHolder(
            parent.inflate(R.layout.saver_rate_row)
        )

    override fun getItemCount() = nights.size

    override fun onBindViewHolder(holder: SaverRateViewHolder, position: Int) {
        // With a single night both isFirst and isLast are true.
        holder.bind(nights[position],
            isFirst = position == 0,
            isLast = position == nights.lastIndex
        )
    }

    class SaverRateViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(night: NightViewModel, isFirst: Boolean, isLast: Boolean) {

            // The top line is hidden on the first row and the bottom line on the last row;
            // INVISIBLE keeps their space so the rows stay aligned.
            view.findViewById<View>(R.id.saverRateTopLine).visibility = if(isFirst) View.INVISIBLE else View.VISIBLE
            view.findViewById<View>(R.id.saverRateBottomLine).visibility = if(isLast) View.INVISIBLE else View.VISIBLE
            // && binds tighter than ||, so the middle line is hidden when the last row is a saver
            // night or the first row is not. Example: a single non-saver night has isFirst true
            // and isSaver false, so its middle line is hidden.
            view.findViewById<View>(R.id.saverRateMiddleLine).visibility = if(isLast && night.isSaver || isFirst && !night.isSaver) View.INVISIBLE else View.VISIBLE
            view.findViewById<CustomTextView>(R.id.saverRateDateLabel).text = night.date.formatPattern("LLL dd, yyyy")
            // The points are passed as a string argument to the rrePoints1 label, and null points
            // pass null.
            view.findViewById<CustomTextView>(R.id.saverRatePointsLabel).text = itemView.context.getLabelManager().getLabel(R.string.rrePoints1, night.price.points?.toString())
            view.findViewById<CustomTextView>(R.id.saverRateSaverLabel).visibility = if(night.isSaver) View.VISIBLE else View.GONE
            // Exactly one of the saver dot and the date dot is visible; both use INVISIBLE so the
            // row does not shift, while the saver label uses GONE.
            view.findViewById<ImageView>(R.id.saverRateSaverDot).visibility = if(night.isSaver) View.VISIBLE else View.INVISIBLE
            view.findViewById<ImageView>(R.id.saverRateDateLabelDot).visibility = if(!night.isSaver) View.VISIBLE else View.INVISIBLE
        }
    }

}
