/*
 * Fills an expandable list with one group per room plus a final label group, and each room group
 * has one child that shows the same room. The library asks for counts, ids and view types by group
 * position, and index rooms.size is treated as the label group throughout. The tax-region function
 * is handed to the label holder when it is bound and to every child holder when it is created.
 * Assigning rooms or reloading one room's rates redraws every row.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter

import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import kotlin.properties.Delegates

private const val GROUP_VIEW_TYPE: Int = 0
private const val LABEL_VIEW_TYPE: Int = 1

class RoomExpandableAdapter(
  private val rateListener: RoomChildViewHolder.RateListener,
  private val isTaxIncludedRegion: ((Boolean) -> Unit) -> Unit
) :
  AbstractExpandableItemAdapter<AbstractExpandableItemViewHolder, RoomChildViewHolder>() {

  /**
   * Any reassignment redraws all rows, even to an equal list, but changing a room inside the list
   * does not trigger this.
   */
  var rooms: List<RoomViewModel> by Delegates.observable(emptyList()) { _, _, _ ->
    notifyDataSetChanged()
  }

  init {
    // Stable ids are turned on before any data is bound; getGroupId and getChildId derive them
    // from the group position.
    setHasStableIds(true)
  }

  override fun getGroupId(groupPosition: Int): Long {
    return groupPosition.toLong()
  }

  // One extra group at the end holds the label row
  override fun getGroupCount() = rooms.size + 1

  override fun getChildId(groupPosition: Int, childPosition: Int): Long {
    // The child reuses its group's position as id; no group has more than one child, so no two
    // children share an id.
    return groupPosition.toLong()
  }

  override fun getChildCount(groupPosition: Int): Int {
    // With 3 rooms, groups 0 to 2 get one child each and group 3, the label, gets none.
    return if (groupPosition == rooms.size) 0 else 1
  }

  override fun getGroupItemViewType(groupPosition: Int): Int {
    return if (groupPosition == rooms.size) LABEL_VIEW_TYPE else GROUP_VIEW_TYPE
  }

  override fun onCreateGroupViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AbstractExpandableItemViewHolder {
    // Any view type other than GROUP_VIEW_TYPE builds the label holder.
    return when (viewType) {
      GROUP_VIEW_TYPE -> RoomGroupViewHolder(parent.inflate(R.layout.item_group_room_display))
      else -> RoomLabelViewHolder(parent.inflate(R.layout.item_label_room_display))
    }
  }

  override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RoomChildViewHolder {
    return RoomChildViewHolder(
      parent.inflate(R.layout.item_child_room_display),
      rateListener,
      isTaxIncludedRegion
    )
  }

  override fun onCheckCanExpandOrCollapseGroup(
    holder: AbstractExpandableItemViewHolder,
    groupPosition: Int,
    x: Int,
    y: Int,
    expand: Boolean
  ): Boolean {
    // Every group can be toggled, including the label group, which has no child.
    return true
  }

  override fun onBindGroupViewHolder(
    holder: AbstractExpandableItemViewHolder,
    groupPosition: Int,
    viewType: Int
  ) {
    if (holder is RoomGroupViewHolder) {
      holder.render(rooms[groupPosition])
    } else if (holder is RoomLabelViewHolder) {
      // The holder's setter is passed as the callback, so the label text is set only when
      // isTaxIncludedRegion calls it.
      isTaxIncludedRegion(holder::setTaxIncluded)
    }
  }

  override fun onBindChildViewHolder(
    holder: RoomChildViewHolder,
    groupPosition: Int,
    childPosition: Int,
    viewType: Int
  ) {
    // childPosition is ignored because each room group has only one child.
    holder.render(rooms[groupPosition])
  }

  fun reloadRates(roomId: String, rateSectionViewModels: List<RateViewModel>) {
    // If no room matches roomId, nothing changes and nothing is redrawn.
    rooms.find { it.id == roomId }?.let {
      it.rateSections = rateSectionViewModels
      // The room was changed in place, so the rooms observer did not fire and the refresh must be
      // requested here.
      notifyDataSetChanged()
    }
  }
}
