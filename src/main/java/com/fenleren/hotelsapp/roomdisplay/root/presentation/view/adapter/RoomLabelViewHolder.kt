/*
 * Sets the label row's text to one of two localized labels, chosen by whether taxes are included
 * in the region.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter

import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import kotlinx.android.synthetic.main.item_label_room_display.view.*

class RoomLabelViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

  fun setTaxIncluded(isTaxIncluded: Boolean) {
    // true selects the label with additional taxes, false selects the plain average nightly rate.
    val labelRes = if (isTaxIncluded) {
      R.string.rdAverageNightlyRateAdditionalTaxesUK
    } else {
      R.string.bmdAverageNightlyRate
    }
    itemView.showGenericMessageLabel.text = itemView.context.getLabelManager().getLabel(labelRes)
  }
}
