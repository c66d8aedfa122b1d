/*
 * Shows call-center phone numbers in a RecyclerView, followed by one fixed "see all" row. Taps on
 * a number or on that row go to the two constructor callbacks. Assigning phones redraws the whole
 * list. getItemViewType picks an enum ordinal by position, onCreateViewHolder maps that ordinal
 * back to a holder class, and onBindViewHolder fills the holder according to its class.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import kotlin.properties.Delegates

class CallCenterPhonesAdapter(
    val onPhoneClickedListener: (PhoneNumberCallCenter) -> Unit,
    val onSeeAllPhonesClickedListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        PHONE_NUMBER_TYPE,
        SEE_ALL_TYPE;

        companion object {
            /**
             * Maps an ordinal from getItemViewType back to its constant. An ordinal outside the
             * enum throws.
             */
            fun get(ordinal: Int): ViewType = values()[ordinal]
        }
    }

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows are rebound
     * without per-item animations.
     */
    var phones: List<PhoneNumberCallCenter> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.get(viewType)) {
            ViewType.PHONE_NUMBER_TYPE -> ItemViewHolder(
                parent.inflate(
                    R.layout.item_phone_call_center,
                    false
                )
            )
            ViewType.SEE_ALL_TYPE -> SeeAllViewHolder(
                parent.inflate(
                    R.layout.item_see_all_phones,
                    false
                )
            )
        }
    }

    // One extra row at the end for the "see all" entry
    override fun getItemCount(): Int = this.phones.count() + 1

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the see-all row. With 3 phones, itemCount is 4, so position 3
        // is SEE_ALL_TYPE and positions 0 to 2 are phones. With no phones, position 0 is see-all.
        return if (itemCount - 1 == position) {
            ViewType.SEE_ALL_TYPE.ordinal
        } else {
            ViewType.PHONE_NUMBER_TYPE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Phone holders only appear at positions 0 to phones.size - 1, so this index stays in
            // range.
            holder.bindItem(this.phones[position])
        } else if (holder is SeeAllViewHolder) {
            holder.bindItem()
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: ConstraintLayout = itemView.findViewById(R.id.phone_container)
        private val phoneDescription: TextView = itemView.findViewById(R.id.phone_description)
        private val phoneNumber: TextView = itemView.findViewById(R.id.phone_number)

        fun bindItem(phoneNumberCallCenter: PhoneNumberCallCenter) {
            if (phoneNumberCallCenter.selected) {
                phoneDescription.typeface = Typeface.DEFAULT_BOLD
                phoneNumber.typeface = Typeface.DEFAULT_BOLD
            }
            // A null suffix is shown as empty text, which clears any text left by a recycled row.
            phoneDescription.text = phoneNumberCallCenter.suffixText ?: ""
            phoneNumber.text = phoneNumberCallCenter.number
            // The listener is replaced on every bind, so a recycled row reports the phone it shows
            // now.
            container.setOnClickListenerCustom {
                onPhoneClickedListener(phoneNumberCallCenter)
            }
        }
    }

    inner class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val seeAllPhonesLayout: CustomTextView =
            itemView.findViewById(R.id.see_all_phones_layout)

        fun bindItem() {
            seeAllPhonesLayout.setOnClickListenerCustom {
                onSeeAllPhonesClickedListener()
            }
        }
    }
}
