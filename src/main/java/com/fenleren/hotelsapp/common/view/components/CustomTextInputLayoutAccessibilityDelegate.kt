/*
 * Accessibility delegate for a TextInputLayout that lets the superclass fill the node info, then
 * overwrites its text with the given description and its hint with the given hint.
 */
package com.fenleren.hotelsapp.common.view.components

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayoutAccessibilityDelegate(textInput: TextInputLayout, private val hint: String, private val description: String) :
    TextInputLayout.AccessibilityDelegate(textInput) {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = description
        info.hintText = hint
    }
}
