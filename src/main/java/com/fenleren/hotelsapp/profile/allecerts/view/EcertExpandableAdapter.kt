/*
 * Adapts a list of Ecert items for the advrecyclerview expandable manager: each certificate is one
 * group header showing its name, with exactly one child row holding its details. The group and
 * child counts and ids are taken from list positions, and both kinds of view holder render from
 * the same item at that group position. The header holder reads the manager's expand-state flags
 * to pick its arrow. The child holder fills in the expiry date, code, optional description, a
 * collapsible terms section and an apply button, which calls back to the supplied listener.
 */
package com.fenleren.hotelsapp.profile.allecerts.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.Ecert

class EcertExpandableAdapter(
    private val items: List<Ecert>,
    private val listenerApplyEcert: (ecert: Ecert) -> Unit
) : AbstractExpandableItemAdapter<EcertExpandableAdapter.EcertParentViewHolder, EcertExpandableAdapter.EcertChildViewHolder>() {

    init {
        // Stable ids come from getGroupId and getChildId, which the expandable manager depends on
        // to track groups across updates.
        setHasStableIds(true)
    }

    override fun getGroupCount() = items.size

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int) =
        EcertParentViewHolder(parent.inflate(R.layout.item_ecert_parent))

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int) =
        EcertChildViewHolder(parent.inflate(R.layout.item_ecert_child))

    override fun onBindGroupViewHolder(holder: EcertParentViewHolder, groupPosition: Int, viewType: Int) {
        holder.render(items[groupPosition])
    }

    override fun onBindChildViewHolder(
        holder: EcertChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        holder.render(items[groupPosition])
    }

    /**
     * Each certificate has a single detail row, so every group holds exactly one child.
     */
    override fun getChildCount(groupPosition: Int) = 1

    /**
     * Since there is one child per group, the group position alone makes the child id unique
     * within its group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = groupPosition.toLong()

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Returning true lets a tap anywhere on a header toggle it; no area of the header is excluded.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: EcertParentViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ) = true

    class EcertParentViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.ecertNameTextView)
        private val arrowImageView: ImageView = itemView.findViewById(R.id.arrowImageView)

        fun render(ecert: Ecert) {
            nameTextView.text = ecert.name

            // The arrow is changed only when the manager has marked the flags as updated; if not,
            // the current image is left alone.
            if (expandStateFlags and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
                val expanded = expandStateFlags and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED
                // For example, flags with both the updated and expanded bits set give the up
                // arrow, while updated without expanded gives the down arrow.
                if (expanded != 0) {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_down)
                }

            }

        }
    }

    /**
     * Declared inner so render can reach the adapter's listenerApplyEcert.
     */
    inner class EcertChildViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

        private val validUntilTextView: TextView = itemView.findViewById(R.id.validUntilTextView)
        private val codeTextView: TextView = itemView.findViewById(R.id.codeTextView)
        private val descriptionLabelTextView: CustomTextView =
            itemView.findViewById(R.id.descriptionLabelTextView)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        val termsAndconditionsLabelTextView: TextView =
            itemView.findViewById(R.id.termsAndconditionsLabelTextView)
        val termsAndconditionsTextView: TextView = itemView.findViewById(R.id.termsAndconditionsTextView)
        private val applyButtonButton: CustomButton = itemView.findViewById(R.id.applyButton)

        @SuppressLint("SetTextI18n")
        fun render(ecert: Ecert) {
            validUntilTextView.text = ecert.expirationDate.formatPattern("LLL dd, yyyy")
            codeTextView.text = ecert.code
            // Both visibility branches are set because holders are reused; otherwise a row without
            // a description could keep the label from an earlier item.
            if (ecert.description.isEmpty()) {
                descriptionLabelTextView.visibility = View.GONE
                descriptionTextView.visibility = View.GONE
            } else {
                descriptionLabelTextView.visibility = View.VISIBLE
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = ecert.description
            }

            // The listener is replaced on every bind, and each tap flips the terms text between
            // GONE and VISIBLE, switching the label's end drawable to match.
            termsAndconditionsLabelTextView.setOnClickListenerCustom {
                if (termsAndconditionsTextView.visibility == View.GONE) {
                    termsAndconditionsTextView.visibility = View.VISIBLE
                    termsAndconditionsLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_red_up,
                        0
                    )
                } else {
                    termsAndconditionsTextView.visibility = View.GONE
                    termsAndconditionsLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_red_down,
                        0
                    )
                }



            }

            // The lambda captures the ecert bound now, so after the row is reused a tap applies
            // the current item and not an older one.
            applyButtonButton.setOnClickListenerCustom {
                listenerApplyEcert(ecert)
            }

        }
    }

}
