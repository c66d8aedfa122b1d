/*
 * Renders a fixed list of email topics as rows that show each topic's name and, when set, its
 * icon, and reports taps to the listener the screen supplies. The click handler is attached once
 * per view holder, while bind runs each time a holder is shown for a position.
 */
package com.fenleren.hotelsapp.sendemail.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.instrumentation.InstrumentInjector
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.SendEmailTopic

class SendEmailListAdapter(val items: List<SendEmailTopic>,
                           val listener: (SendEmailTopic) -> Unit

) : RecyclerView.Adapter<SendEmailListAdapter.ItemViewHolder>() {
    /**
     * Every row uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(parent.inflate(R.layout.item_send_email_menu))

    /**
     * The list is fixed at construction, so the count never changes for this adapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val iconOptionImageView: AppCompatImageView = itemView.findViewById(R.id.iconOptionImageView)
        private val moreOptionContainer: ConstraintLayout = itemView.findViewById(R.id.moreOptionContainer)

        init {
            moreOptionContainer.setOnClickListenerCustom {
                // The position is read when the tap happens, not when the holder is made, because
                // one holder is reused for many rows.
                listener(items[adapterPosition])
            }
        }

        fun bind(sendEmailTopic: SendEmailTopic) {
            nameTextView.text = sendEmailTopic.name
            // A topic with no icon skips the drawable update entirely.
            sendEmailTopic.icon?.let {
                // A missing or unresolvable icon leaves the image unchanged
                runCatching {
                    iconOptionImageView.setImageDrawable(InstrumentInjector.Resources_getDrawable(iconOptionImageView.context,itemView.context.findIconResourceId(it)))
                }
            }

        }
    }
}
