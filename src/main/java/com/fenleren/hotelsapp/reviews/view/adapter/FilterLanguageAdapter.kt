/*
 * Feeds the review languages to a spinner through an ArrayAdapter, showing each language's label
 * in both the closed view and the drop-down list. The list passed in also serves the count and
 * item lookups directly.
 */
package com.fenleren.hotelsapp.reviews.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fenleren.hotelsapp.domain.ReviewLanguage

class FilterLanguageAdapter(
    context: Context,
    resource: Int,
    private val language: List<ReviewLanguage>
) : ArrayAdapter<ReviewLanguage>(context, resource, language) {

    override fun getCount() = language.size

    override fun getItem(position: Int) = language[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // Only the left padding is zeroed in the closed view; the other sides keep the values from
        // the inflated resource, and drop-down rows keep their full padding.
        view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
        view.text = language[position].label
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = language[position].label
        return view
    }

}
