/*
 * Wraps an inflated text input and a clear icon in one view: hint and text pass straight through
 * to the input, and enabling or disabling is mirrored onto both children.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.clear
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import kotlinx.android.synthetic.main.clearable_edit_text.view.*

class ClearableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var hint : String
        get() = inputText.hint.toString()
        set(value) { inputText.hint = value }

    // The getter converts the input's content with toString, so it returns a string rather than
    // null despite the nullable type.
    var text : String?
        get() = inputText.text.toString()
        set(value) { inputText.setText(value) }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        inputText.isEnabled = enabled
        clearTextIv.isEnabled = enabled
        // A disabled field hides the clear icon, so its text can't be cleared by tapping.
        clearTextIv.visibility = if(enabled) View.VISIBLE else View.GONE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.clearable_edit_text, this, true)
        clearTextIv.setOnClickListener {
            inputText.showKeyboard()
            inputText.clear()
            inputText.requestFocus()
        }
        // Applies the style attribute given in XML to the inner input as its text appearance; with
        // no attrs or no style it passes 0.
        TextViewCompat.setTextAppearance(inputText, attrs?.styleAttribute ?: 0)
    }

    fun onTextChanged(function: (String?) -> Unit) {
        inputText.onTextChanged(function)
    }

    fun clear() {
        inputText.clear()
    }
}
