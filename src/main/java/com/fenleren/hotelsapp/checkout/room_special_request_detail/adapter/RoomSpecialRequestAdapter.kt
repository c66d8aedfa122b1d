/*
 * Shows one row per room configuration with a title, an editable special-request field, its hint
 * and a counter label, and keeps what the user types in `rooms`. Each holder's text watcher
 * replaces the whole list with a copy in which the room with the matching index carries the
 * current text. Callers read `rooms` afterwards to collect the edited requests. The adapter never
 * notifies itself of these changes, because edits only flow from the views into the list.
 */
package com.fenleren.hotelsapp.checkout.room_special_request_detail.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration

class RoomSpecialRequestAdapter(initialRooms: List<CheckoutRoomConfiguration>) :
   RecyclerView.Adapter<RoomSpecialRequestAdapter.ViewHolder>() {

   /**
    * Replaced with a new list on every edit rather than changed in place; the private setter
    * leaves the watchers as the only writers.
    */
   var rooms = initialRooms
      private set

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ViewHolder(
         parent.inflate(R.layout.item_checkout_room_special_request)
      )

   override fun getItemCount() = rooms.size

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // A holder that is never recycled is never rebound to another position, where a second
      // watcher would be stacked on the same input and write into two rooms.
      holder.setIsRecyclable(false)
      holder.bind(rooms[position])
   }

   inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      fun bind(room: CheckoutRoomConfiguration) {
         itemView.findViewById<AppCompatTextView>(R.id.roomSpecialRequestItemTitle).text =
            itemView.context.getLabelManager().getLabel(
               R.string.appBpRoomDinamyc,
               room.index.toString()
            )

         // The saved text is set before the watcher is attached, so filling the field does not
         // trigger a write-back.
         itemView.findViewById<AppCompatEditText>(R.id.roomSpecialRequestItemInput)
            .setText(room.specialRequests)

         itemView.findViewById<AppCompatEditText>(R.id.roomSpecialRequestItemInput).hint =
            itemView.context.getLabelManager().getLabel(
               R.string.appChWriteSomething
            )
         itemView.findViewById<AppCompatTextView>(R.id.roomSpecialRequestItemCounter).text =
            itemView.context.getLabelManager().getLabel(
               R.string.appChmaxCharacters
            )
         itemView.findViewById<AppCompatEditText>(R.id.roomSpecialRequestItemInput)
            .addTextChangedListener(object : TextWatcher {
               override fun afterTextChanged(s: Editable?) {
                  // Matching is by room index, not adapter position. Typing "late" in the room
                  // with index 2 copies only the entries with index 2, and a null Editable stores
                  // null.
                  rooms = rooms.map {
                     if (it.index == room.index)
                        it.copy(specialRequests = s?.toString())
                     else it
                  }
               }

               override fun beforeTextChanged(
                  s: CharSequence?,
                  start: Int,
                  count: Int,
                  after: Int
               ) = Unit

               override fun onTextChanged(
                  s: CharSequence?,
                  start: Int,
                  before: Int,
                  count: Int
               ) = Unit
            })
      }
   }
}
