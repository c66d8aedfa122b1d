/*
 * Shows a list of Transaction objects as expandable rows for the advrecyclerview expandable item
 * manager. Each Transaction is a group, and a transaction with a details list gets one child row
 * that holds all of its details. The manager asks this adapter for counts and ids, then creates
 * and binds parent holders from item_transaction_parent and child holders from
 * item_transaction_child. Each parent holder reads the manager's expand state flags to choose its
 * arrow and background.
 */
package com.fenleren.hotelsapp.profile.alltransactions.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionDetail
import com.fenleren.hotelsapp.profile.alltransactions.view.DetailsTransactionCustomView

/**
 * items is only read by position and never changed here, so positions can double as ids.
 */
class TransactionExpandableAdapter(
    private val items: List<Transaction>
) : AbstractExpandableItemAdapter<TransactionExpandableAdapter.TransactionParentViewHolder, TransactionExpandableAdapter.TransactionChildViewHolder>() {
    override fun onCheckCanExpandOrCollapseGroup(
        holder: TransactionParentViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Every group can be toggled by a tap anywhere on its row, because the x and y touch
        // coordinates and the requested direction are ignored.
        return true
    }

    init {
        // Ids come from getGroupId and getChildId below, and both are derived from the group
        // position.
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int {
        return items.count()
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A transaction with a details list, even an empty one, has exactly one child row that
        // shows the whole list. Null details means the group has no child.
        return if (items[groupPosition].details != null) 1 else 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): TransactionParentViewHolder {
        val view = parent.inflate(R.layout.item_transaction_parent)
        return TransactionParentViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): TransactionChildViewHolder {
        val view = parent.inflate(R.layout.item_transaction_child)
        return TransactionChildViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: TransactionParentViewHolder, groupPosition: Int, viewType: Int) {
        val item = items[groupPosition]
        holder.render(item)
    }

    override fun onBindChildViewHolder(holder: TransactionChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // The !! holds because getChildCount returns 0 when details is null, so no child is ever
        // bound for such a group.
        val items = items[groupPosition].details!!
        holder.render(items)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Each group has at most one child, so the group position alone identifies it. For
        // example, group 3's child has id 3, the same value as group 3's own id.
        return groupPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    class TransactionParentViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {
        private val transactionContainer: ConstraintLayout = itemView.findViewById(R.id.transactionContainer)
        private val transactionsDate: TextView = itemView.findViewById(R.id.transactionsDate)
        private val transactionsRedeem: TextView = itemView.findViewById(R.id.transactionsRedeem)
        private val transactionsGift: TextView = itemView.findViewById(R.id.transactionsGift)
        private val transactionsOrder: TextView = itemView.findViewById(R.id.transactionsOrder)
        private val transactionsInfo: TextView = itemView.findViewById(R.id.transactionsInfo)
        private val transactionsValue: TextView = itemView.findViewById(R.id.transactionsValue)
        private val arrowImageView: ImageView = itemView.findViewById(R.id.arrowImageView)

        fun render(transaction: Transaction) {
            // The order text is still assigned below even when the view is hidden.
            if (transaction.description.order == null) {
                transactionsOrder.visibility = View.GONE
            } else {
                transactionsOrder.visibility = View.VISIBLE
            }

            transactionsOrder.text = transaction.description.order
            transactionsValue.text = transaction.totalPoints.toString()
            transactionsDate.text = transaction.postedDate.formatPattern("LLL dd, yyyy")
            transactionsRedeem.text = transaction.type.name
            transactionsGift.text = transaction.description.mainLabel
            // Each sub label goes on its own line, and a null list leaves the text null.
            transactionsInfo.text = transaction.description.subLabels?.joinToString("\n")
            // The arrow is reset on every bind because holders are recycled. It becomes visible
            // only for a non-empty details list.
            arrowImageView.visibility = View.INVISIBLE
            if (transaction.details != null && !transaction.details.isEmpty()) {
                arrowImageView.visibility = View.VISIBLE

                // Only refresh the arrow and background once the expand state has been set by the manager
                if (expandStateFlags and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
                    // Expanded rows get an up arrow and a background rounded only at the top.
                    // Collapsed rows get a down arrow and a fully rounded background.
                    if (expandStateFlags and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                        arrowImageView.setImageResource(R.drawable.ic_arrow_up)
                        transactionContainer.background = itemView.context.getDrawable(R.drawable.round_corner_top_white)
                    } else {
                        arrowImageView.setImageResource(R.drawable.ic_arrow_down)
                        transactionContainer.background = itemView.context.getDrawable(R.drawable.round_corner_white)
                    }
                }
            }
        }
    }

    class TransactionChildViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {
        fun render(details: List<TransactionDetail>) {
            // The details view is looked up again on every render and receives the full details
            // list in one call.
            itemView.findViewById<DetailsTransactionCustomView>(R.id.wrapperTransactionDetailView)
                .render(details)
        }
    }
}
