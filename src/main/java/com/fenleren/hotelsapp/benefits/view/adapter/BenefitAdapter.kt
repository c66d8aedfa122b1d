/*
 * Binds a fixed list of benefits into RecyclerView rows, each showing an icon, a title, a
 * description and a status for the currently selected category. The selected category is adapter
 * state read by every holder, and refresh swaps it and rebinds all rows without touching the list.
 * A title whose benefit has a URL becomes a clickable span that passes the URL to the callback.
 * Each row's label, indicator and accessibility description come from the benefit's entry for the
 * selected category: its text if present, otherwise an included or not-included state.
 */
package com.fenleren.hotelsapp.benefits.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.BenefitCategoryType

class BenefitAdapter(
    private val items: List<Benefit>,
    private var categorySelected: BenefitCategoryType,
    private val onUrlClicked: (url :String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_benefit))

    override fun getItemCount() = this.items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder).bindItem(this.items[position])

    /**
     * Only the selected category changes here, so every visible row is rebound to recompute its
     * label, indicator and description.
     */
    fun refresh(categorySelected: BenefitCategoryType) {
        this.categorySelected = categorySelected
        notifyDataSetChanged()
    }

    /**
     * Wraps a plain callback in a span object that can be attached to title text.
     */
    private fun clickableSpan(onClick: () -> Unit) = object : ClickableSpanNotUnderline() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val benefitContainer: ConstraintLayout = itemView.findViewById(R.id.benefitContainer)
        private val iconImageView: AppCompatImageView = itemView.findViewById(R.id.iconImageView)
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        private val indicatorView: View = itemView.findViewById(R.id.indicatorView)
        private val labelTextView: TextView = itemView.findViewById(R.id.labelTextView)

        fun bindItem(benefit: Benefit) {
            // A null iconName leaves whatever image the recycled view already had.
            benefit.iconName?.let { iconName ->
                iconImageView.setImageResource(itemView.context.findIconResourceId(iconName))
            }

            benefit.title?.let { title ->
                titleTextView.text = title

                // Setting plain text just above replaces any span left from a recycled row, so
                // only titles of benefits with a URL become clickable.
                benefit.url?.let { url ->
                    titleTextView.setSpannableStyle(
                        SpanAttr(
                            text = title,
                            clickable = clickableSpan {
                                onUrlClicked.invoke(url)
                            }
                        )
                    )
                }
            }

            descriptionTextView.text = benefit.description ?: ""

            // Category entry matching the currently selected category, if any
            val category = benefit.categories.firstOrNull {
                // If a benefit lists the same type twice, the first entry wins.
                it.type == categorySelected
            }

            val categoryMessage = category?.text
            // Text takes priority over availability: an entry with text "Free" and isAvailable
            // true still shows "Free" and hides the indicator.
            categoryMessage?.let {
                indicatorView.visibility = View.GONE
                labelTextView.text = categoryMessage
                benefitContainer.contentDescription = "${benefit.title}. ${benefit.description}. $categoryMessage"
            } ?: if (category?.isAvailable == true) {
                // Available without text: the indicator alone marks the benefit, so the label is
                // cleared in case a recycled row left text behind.
                indicatorView.visibility = View.VISIBLE
                labelTextView.text = ""
                benefitContainer.contentDescription = "${benefit.title}. ${benefit.description}. ${itemView.context.getLabelManager()
                    .getLabel(R.string.cdIncluded)}."

            } else {
                // A missing category entry is treated the same as an unavailable one.
                indicatorView.visibility = View.GONE
                labelTextView.text = ""
                benefitContainer.contentDescription = "${benefit.title}. ${benefit.description}. ${itemView.context.getLabelManager()
                    .getLabel(R.string.cdNotIncluded)}."
            }
        }
    }
}
