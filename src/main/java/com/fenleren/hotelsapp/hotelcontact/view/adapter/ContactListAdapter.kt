/*
 * Shows one card per Contact in a RecyclerView. Each card has separate containers for phones,
 * emails and faxes, filled with small inflated rows. A container's icon is hidden when that list
 * is empty. Phone and email rows pass their own string to the callbacks given to the constructor,
 * and fax rows take no taps. Because holders are recycled, each bind clears the three containers
 * before filling them again.
 */
package com.fenleren.hotelsapp.hotelcontact.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Contact

import kotlinx.android.synthetic.main.item_hotel_contact_card.view.*

class ContactListAdapter(
    private val listItem: List<Contact>,
    private val listenerPhone: (String) -> Unit,
    private val listenerEmail: (String) -> Unit
) : RecyclerView.Adapter<ContactListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Every position uses the same card layout, so viewType is ignored.
        return ItemViewHolder(parent.inflate(R.layout.item_hotel_contact_card))
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView passes a position from 0 to listItem.size - 1.
        holder.bind(listItem[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(contact: Contact) {
            itemView.apply {
                contactNameTextView.text = contact.title
                // A recycled holder still has the rows of its last contact, so without this step a
                // card rebound from 2 phones to 1 would show 3.
                phoneListLinearLayout.removeAllViews()
                mailListLinearLayout.removeAllViews()
                faxListLinearLayout.removeAllViews()
                // Hiding with GONE also removes the icon's space when there are no phone numbers.
                phoneImageView.visibility = if (contact.phone.isNotEmpty()) View.VISIBLE else View.GONE
                for (phone in contact.phone) {
                    val phoneTextView = getTextView(phone, R.layout.contact_phone_view)
                    phoneTextView.setOnClickListenerCustom {
                        // Each listener captures the phone string from its own loop pass, so a row
                        // reports its own number.
                        listenerPhone(phone)
                    }
                    phoneListLinearLayout.addView(phoneTextView)
                }
                emailImageView.visibility = if (contact.email.isNotEmpty()) View.VISIBLE else View.GONE
                for (mail in contact.email) {
                    val mailTextView = getTextView(mail, R.layout.contact_email_view)
                    mailTextView.setOnClickListenerCustom {
                        listenerEmail(mail)
                    }
                    mailListLinearLayout.addView(mailTextView)
                }
                faxImageView.visibility = if (contact.faxes.isEmpty()) View.GONE else View.VISIBLE
                for (fax in contact.faxes) {
                    // Faxes reuse the phone row layout but get no click listener.
                    val faxTextView = getTextView(fax, R.layout.contact_phone_view)
                    faxListLinearLayout.addView(faxTextView)
                }
            }
        }

        /**
         * Because inflate is given a root, it attaches the layout to a new LinearLayout and
         * returns that wrapper, which is the returned view; the cast throws if R.id.textView is
         * missing or is not a TextView.
         */
        private fun getTextView(text: String, layout: Int): View {
            val rootView = LinearLayout(itemView.context)
            val contactView = LayoutInflater.from(itemView.context).inflate(layout, rootView)
            val textView = contactView.findViewById<View>(R.id.textView) as TextView
            textView.text = text
            return contactView
        }
    }
}
