/*
 * Shows a modal list for picking a city or a state from the strings passed to newInstance.
 * onCreate reads the arguments, and onViewCreated builds the adapter and sets the title. The first
 * row tap enables the action button. Pressing that button hands the adapter's currentSelection to
 * the public callback.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager

import kotlinx.android.synthetic.main.dialog_list_selector.*

import org.koin.android.ext.android.inject

const val KEY_DATA = "key_options"
const val KEY_TYPE = "key_type"

class ListSelectorDialog : DialogFragment() {

    private var type: String = "city"
    private var options: List<String> = emptyList()
    var callback = { _: Int -> }

    private val labelManager: LabelManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogModal)
        arguments?.let {
            // A missing type falls back to "city". Any value other than "city" later produces the
            // state title.
            type = it.getString(KEY_TYPE, "city")
            options = it.getStringArrayList(KEY_DATA) ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_list_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This lambda ignores the index and only enables the action button. The chosen index is
        // read from currentSelection when the button is pressed.
        val adapter = ListSelectorAdapter(options){
            listSelectorAction.isEnabled = true
        }

        listSelectorRecyclerview.adapter = adapter

        listSelectorTitle.text = if(type == "city"){
            labelManager.getLabel(R.string.srSelectTheCity)
        } else {
            labelManager.getLabel(R.string.srSelectTheState)
        }

        listSelectorAction.setOnClickListener {
            callback(adapter.currentSelection)
        }

        closeDialogButton.setOnClickListener { dismiss() }
    }



    companion object {

        fun newInstance(type: String, options: List<String>): ListSelectorDialog {
            val fragment = ListSelectorDialog()
            // The options are wrapped in an ArrayList so the Bundle stores them as a string list,
            // which onCreate reads back with getStringArrayList.
            fragment.arguments = bundleOf(
                    KEY_DATA to ArrayList(options),
                    KEY_TYPE to type
            )
            return fragment
        }
    }
}
