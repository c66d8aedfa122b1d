/*
 * Binds one room to its group row, filling the bed-type text, thumbnail, lowest price and
 * rooms-left badge. render is the only public entry point and calls the private helpers for each
 * view. It then reads the library's expandStateFlags. When the expand state has changed, it
 * rotates the arrow and changes the row's bottom margin. It also sets the accordion accessibility
 * state on every bind.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.hasFlag
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setAccessibilityAccordionState
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.formatPointsAndCash
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import kotlinx.android.synthetic.main.item_group_room_display.view.*

const val ROOMS_LEFT_NUMBER: Int = 5

class RoomGroupViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

  fun render(room: RoomViewModel) {
    displayTypeBed(room.name)
    displayThumb(room.image?.displayUrl)
    displayPrice(room.lowestPrice)

    // The badge is updated only when a count exists and isSameNumberOfRoomsLeft is true;
    // otherwise it is hidden.
    val roomsLeft = room.numberOfRoomsLeft
    if (roomsLeft != null && room.isSameNumberOfRoomsLeft) {
      showNumberOfRoomsLeft(roomsLeft)
    } else {
      itemView.roomsLeftTextView.isGone = true
    }

    // 4 marks an expanded group, Int.MIN_VALUE an updated expand state
    val isExpanded = expandStateFlags.hasFlag(4)
    if (expandStateFlags.hasFlag(Int.MIN_VALUE)) {
      rotateArrow(isExpanded)
    }
    itemView.setAccessibilityAccordionState(isExpanded)
  }

  private fun showNumberOfRoomsLeft(numberOfRoomsLeft: Int) {
    // The badge is visible only for counts 1 to 5; for example, 3 shows it while 0 or 6 hides it,
    // and the text is still written in either case.
    itemView.roomsLeftTextView.isGone = numberOfRoomsLeft !in (1..ROOMS_LEFT_NUMBER)
    // The plural form is picked by the count, and the text is upper-cased using the default
    // locale.
    itemView.roomsLeftTextView.text =
      itemView.context.getLabelManager().getPlurals(
        R.string.appRdOnlyLeft1,
        numberOfRoomsLeft
      ).toUpperCase()
  }

  private fun displayThumb(imagePath: String?) {
    // The same drawable is used while loading and on error, and a null path is passed on to
    // completeImageUrl unchanged.
    itemView.thumbImageView.loadMedia(
      path = completeImageUrl(path = imagePath),
      holder = R.drawable.place_holder_error,
      error = R.drawable.place_holder_error
    )
  }

  private fun displayTypeBed(typeBed: String?) {
    itemView.typeBedTextView.text = typeBed
  }

  private fun displayPrice(price: Price) {
    if (price.points != null && price.amount != null) {
      itemView.priceTextView.text = formatPointsAndCash(itemView.context, price, "\n+")
    } else {
      // With only one of points or cash present, the separate points view is hidden.
      itemView.pointsTextView.visibility = View.GONE
      if (price.amount != null) {
        itemView.priceTextView.text = price.format()
      } else {
        // This branch is taken whenever amount is null, even if points is null too.
        itemView.priceTextView.text = formatPoints(itemView.context, price)
      }
    }
  }

  private fun rotateArrow(expanded: Boolean) {
    // The cast requires that the item view is laid out by a RecyclerView.
    val lp = itemView.layoutParams as RecyclerView.LayoutParams
    if (expanded) {
      animateExpand()
      // An expanded group loses its bottom margin, and a collapsed one gets an 8-unit gap
      // converted by toPixel.
      lp.setMargins(0, 0, 0, 0)
    } else {
      animateCollapse()
      lp.setMargins(0, 0, 0, 8.toPixel())
    }
    // Assigning the params back applies the changed margins.
    itemView.layoutParams = lp
  }

  private fun animateExpand() {
    // Turns the arrow half a turn, from 360 to 180 degrees, around its own center.
    val rotate =
      RotateAnimation(
        360F,
        180F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
      )
    rotate.duration = 300
    // fillAfter keeps the arrow at its end angle once the 300 ms run ends.
    rotate.fillAfter = true
    itemView.arrowImageView.animation = rotate
  }

  private fun animateCollapse() {
    // This is the reverse of animateExpand, from 180 back to 360 degrees, so the arrow returns to
    // its resting angle.
    val rotate =
      RotateAnimation(
        180F,
        360F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
      )
    rotate.duration = 300
    rotate.fillAfter = true
    itemView.arrowImageView.animation = rotate
  }
}
