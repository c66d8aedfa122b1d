/*
 * Wraps a password field and an eye icon in one ConstraintLayout. Tapping the icon flips the field
 * between plain text and password input, and swaps the icon and content description to match. XML
 * attributes can set the field's next view id. The remaining methods pass text, errors, focus and
 * IME handling straight to the inner field.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import kotlinx.android.synthetic.main.view_custom_edit_text_password.view.*

class CustomPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.view_custom_edit_text_password)
        passwordEditText.setAnimationOff()
        // Toggles the password between visible text and masked input
        eyeImageView.setOnClickListenerCustom {
            // The branch is chosen from the current input type, so a field that starts as plain
            // text is masked on the first tap and revealed on the next. Each branch sets the
            // description for the opposite action: show after hiding, hide after showing.
            if (passwordEditText.getInputTextType() == InputType.TYPE_CLASS_TEXT) {
                eyeImageView.setImageResource(R.drawable.ic_eye_off_black)
                eyeImageView.contentDescription = context.getString(R.string.cdShowPassword)
                passwordEditText.setInputTextPassword()
            } else {
                eyeImageView.setImageResource(R.drawable.ic_eye_black)
                eyeImageView.contentDescription = context.getString(R.string.cdHidePassword)
                passwordEditText.setInputTextClassText()
            }
        }

        // Without attributes, as when the view is built from code, no next view id is set.
        attrs?.let { initFocus(context, it) }
    }

    private fun initFocus(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.Focus).apply {
            try {
                // Index 0 of the Focus styleable is read as a resource id, or -1 when it is
                // absent. Recycling in finally returns the TypedArray even if the read throws.
                passwordEditText.nextViewId = getResourceId(0, -1)
            } finally {
                recycle()
            }
        }
    }

    fun getText(): String {
        return passwordEditText.text
    }

    fun setError(error: CharSequence) {
        passwordEditText.setError(error)
    }

    fun clearError() {
        passwordEditText.clearError()
    }

    fun onChangeFocusListener(l: OnFocusChangeListener) {
        passwordEditText.onFocusChangeListener = l
    }

    fun setImeAction(label: CharSequence, actionId: Int) {
        passwordEditText.setImeAction(label, actionId)
    }

    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) =
        passwordEditText.setOnEditorActionListener { v, actionId, event ->
            listener.invoke(v, actionId, event)
        }
}
