/*
 * Renders a list of Ecert entries as RecyclerView cards. Each card is inflated from
 * item_card_ecert, and its holder fills in the name, the description and the expiration date
 * formatted by the project's formatPattern extension. The list is passed in at construction, so
 * the item count always follows its size.
 */
package com.fenleren.hotelsapp.profile.myaccount.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.domain.Ecert

class EcertsCardAdapter(val items: List<Ecert>) : RecyclerView.Adapter<EcertsCardAdapter.EcertViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcertViewHolder {
        return EcertViewHolder(parent.inflate(R.layout.item_card_ecert))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EcertViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item)
    }

    /**
     * Looks up the three TextViews once when the holder is created, so rebinding a recycled card
     * does no further findViewById calls.
     */
    class EcertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ecertName: TextView = itemView.findViewById(R.id.ecertName)
        private val ecertDescription: TextView = itemView.findViewById(R.id.ecertDescription)
        private val ecertExpirationDate: TextView = itemView.findViewById(R.id.ecertExpirationDate)

        fun bindItem(ecert: Ecert) = with(itemView) {
            ecertName.text = ecert.name
            ecertDescription.text = ecert.description
            // Uses the same "LLL dd, yyyy" pattern as the transaction rows, so dates on both card
            // types look alike.
            ecertExpirationDate.text = ecert.expirationDate.formatPattern("LLL dd, yyyy")
        }
    }
}
