/*
 * Shows loyalty transactions as RecyclerView rows inflated from item_transaction. Each row gets
 * the order and main label from the transaction's description, the point total as plain text and
 * the posted date formatted with "LLL dd, yyyy".
 */
package com.fenleren.hotelsapp.profile.myaccount.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.domain.Transaction

/**
 * The adapter is typed on the base ViewHolder, so onCreateViewHolder returns the narrower
 * TransactionsViewHolder and onBindViewHolder casts back to it; adding a second view type would
 * need both to change together.
 */
class TransactionsCardAdapter(val items: List<Transaction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder = TransactionsViewHolder(parent.inflate(R.layout.item_transaction))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as TransactionsViewHolder).bindItem(item)
    }

    /**
     * Declared inner, so each holder keeps a reference to its enclosing adapter instance.
     */
    inner class TransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val transactionsDate: TextView = itemView.findViewById(R.id.transactionsDate)
        private val transactionsGift: TextView = itemView.findViewById(R.id.transactionsGift)
        private val transactionsOrder: TextView = itemView.findViewById(R.id.transactionsOrder)
        private val transactionsValue: TextView = itemView.findViewById(R.id.transactionsValue)

        fun bindItem(transaction: Transaction) = with(itemView) {
            transactionsOrder.text = transaction.description.order
            // toString prints the raw number with no grouping or sign formatting.
            transactionsValue.text = transaction.totalPoints.toString()
            transactionsDate.text = transaction.postedDate.formatPattern("LLL dd, yyyy")
            transactionsGift.text = transaction.description.mainLabel
        }
    }
}
