/*
 * Shows each card type as an image row in a RecyclerView. Tapping a row sets selected, which calls
 * the listener and redraws every row so only the matching image is marked selected.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.common.extensions.inflate

import kotlin.properties.Delegates

class PaymentMethodsCardTypeAdapter(val list: List<PaymentMethodsCardType>,
                                    val selectedListener: (PaymentMethodsCardType) -> Unit) :
    RecyclerView.Adapter<PaymentMethodsCardTypeAdapter.ViewHolder>() {

    /**
     * Setting null clears the highlight without calling the listener. Any non-null value calls it,
     * even a repeat of the current one.
     */
    var selected by Delegates.observable<PaymentMethodsCardType?>(null) { _, _, value ->
        if (value != null) {
            selectedListener(value)
        }
        // A full rebind is needed because the previously selected row must also lose its selected
        // state.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_payment_methods_types))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(type: PaymentMethodsCardType) = with(itemView) {
            contentDescription = type.accessibilityName
            findViewById<ImageView>(R.id.paymentMethodsCarTypeImage).isSelected = type == selected
            findViewById<ImageView>(R.id.paymentMethodsCarTypeImage).setImageResource(type.image)
            // The click goes through the selected setter, so the listener call and redraw run from
            // here.
            setOnClickListener {  selected = type }
        }
    }
}
