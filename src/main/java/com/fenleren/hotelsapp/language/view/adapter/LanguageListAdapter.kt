/*
 * Renders AppLanguage rows in a RecyclerView and marks the row whose code equals the selected
 * language with a visible check icon and bold text. onBindViewHolder decides the selected flag for
 * each position, and ItemViewHolder applies the matching look. Each holder's click handler passes
 * the tapped language to the caller's listener.
 */
package com.fenleren.hotelsapp.language.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.AppLanguage

class LanguageListAdapter (val listItem : List<AppLanguage>, private var selectedLanguage: String, val listener: (AppLanguage) -> Unit) : RecyclerView.Adapter<LanguageListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(parent.inflate(R.layout.item_app_language_list, false))

    override fun getItemCount() = listItem.size

    override fun onBindViewHolder(holder: LanguageListAdapter.ItemViewHolder, position: Int) {
        val item = listItem[position]
        // Selection is matched on code, not name: with codes en and tr and selectedLanguage tr,
        // only position 1 is bound as selected.
        holder.bind(item, item.code == selectedLanguage)
    }

    inner class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val languageTextView = itemView.findViewById<TextView>(R.id.languageTextView)
        private val languageCheckedImageView = itemView.findViewById<AppCompatImageView>(R.id.languageCheckedImageView)

        fun bind(item: AppLanguage ,select: Boolean) = with(itemView) {
            itemView.findViewById<TextView>(R.id.languageTextView).text = item.name
            // Both branches set the icon's visibility and the text style, because a recycled
            // holder keeps the look of the row it showed before.
            if (select) {
                setSelectedItemDecoration()
            } else {
                setItemDecorationDefault()
            }
        }

        init {
            // The listener is registered once per holder, and adapterPosition is read at click
            // time, so the listener gets the item the holder currently shows rather than the one
            // it showed when it was created.
            itemView.setOnClickListenerCustom { listener(listItem[adapterPosition]) }
        }

        private fun setSelectedItemDecoration(){
            languageCheckedImageView.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(languageTextView, R.style.RobotoBold_Black_14)
        }

        private fun setItemDecorationDefault(){
            languageCheckedImageView.visibility = View.GONE
            TextViewCompat.setTextAppearance(languageTextView, R.style.Roboto_Gunmetal_14)
        }
    }
}
