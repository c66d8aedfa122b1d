/*
 * Shows a list of HowToArrive entries as RecyclerView rows, each with an icon picked from the
 * entry's type name, a title, a subtitle and an HTML description that can be expanded and
 * collapsed. The adapter inflates item_transport_info and hands each item to ItemViewHolder.bind.
 * Whether a row is expanded is not stored separately: it is read back from the description's
 * maxLines. Collapsing sets maxLines to the configured limit and expanding sets it to
 * Integer.MAX_VALUE. Bind first collapses the row, then sets the text, and only after layout
 * decides whether the toggle is shown.
 */
package com.fenleren.hotelsapp.hotelmap.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.context
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.fromHtmlWithoutUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HowToArrive
import kotlinx.android.synthetic.main.item_transport_info.view.*

class HowToArriveAdapter(private val itemList: List<HowToArrive>) :
    RecyclerView.Adapter<HowToArriveAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_transport_info))

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Line limit for a collapsed description, read from resources once per holder. It also
         * marks the collapsed state checked by isDescriptionExpanded.
         */
        private val descriptionMaxLines: Int = context.resources.getInteger(
            R.integer.description_transport_info_lines
        )

        init {
            // The listener is set once per holder rather than in bind, so recycled holders never
            // stack listeners. Each tap flips the state that the current maxLines reports.
            itemView.readMoreTextView.setOnClickListenerCustom {
                if (itemView.transportDescriptionTextView.isDescriptionExpanded()) {
                    itemView.transportDescriptionTextView.collapseDescription(itemView.readMoreTextView)
                } else {
                    itemView.transportDescriptionTextView.expandDescription(itemView.readMoreTextView)
                }
            }
        }

        fun bind(howToArrive: HowToArrive) = with(itemView) {

            // The icon resource is looked up by the enum name of the item's type.
            transportImageView.setImageResource(itemView.context.findIconResourceId(howToArrive.type.name))
            transportTitleTextView.text = howToArrive.title

            // A null subtitle clears the previous text, so a recycled holder never shows another
            // item's subtitle.
            transportSubtitleTextView.text = howToArrive.subtitle

            // Reset to collapsed before setting new text, because a recycled holder may still be
            // expanded from a previous item.
            transportDescriptionTextView.collapseDescription(readMoreTextView)
            transportDescriptionTextView.text = howToArrive.description.fromHtmlWithoutUrl()

            // Hide "read more" once the laid-out description fits within the line limit
            transportDescriptionTextView.post {
                // lineCount is only known after layout, hence the post. With a limit of 3, a
                // five-line description keeps the toggle visible, while a three-line one hides it.
                if (transportDescriptionTextView.lineCount <= descriptionMaxLines) {
                    readMoreTextView.visibility = View.GONE
                } else {
                    readMoreTextView.visibility = View.VISIBLE
                }
            }
        }

        private fun TextView.isDescriptionExpanded(): Boolean {
            // Any maxLines other than the limit counts as expanded. The only other value set here
            // is Integer.MAX_VALUE.
            return this.maxLines != descriptionMaxLines
        }

        private fun TextView.expandDescription(readMoreTextView: TextView) {
            this.maxLines = Integer.MAX_VALUE
            readMoreTextView.text = itemView.context.labelManager.getLabel(R.string.weReadLess)
            // The arrow goes in the end (right) slot. The zeros clear the left, top and bottom
            // drawables.
            readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_red_up_slim,
                0
            )
        }

        private fun TextView.collapseDescription(readMoreTextView: TextView) {
            this.maxLines = descriptionMaxLines
            readMoreTextView.text = itemView.context.labelManager.getLabel(R.string.weReadMore)
            readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_red_down_slim,
                0
            )
        }
    }
}
