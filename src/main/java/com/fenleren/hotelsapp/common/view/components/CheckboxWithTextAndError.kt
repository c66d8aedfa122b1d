/*
 * Checkbox with a localized, link-capable label and an error text that appears when a mandatory
 * box is left unchecked. Construction inflates the layout and reads optional XML attributes: a
 * replacement checkbox id, a label key and comma-separated link label keys, which are resolved
 * through the label manager. Any change to the checked state hides the error, while validate()
 * shows or hides it based on the mandatory flag. Link clicks become styled clickable spans in the
 * checkbox text or, with accessibility enabled, separate TextViews in a dedicated container.
 */
package com.fenleren.hotelsapp.common.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.getAccessibilityEnabled
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle

class CheckboxWithTextAndError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var checkId: Int? = null
    /**
     * Resolved lazily on first use, after init may have given the checkbox the custom id; it must
     * not be read before that renaming.
     */
    private val checkboxView: CheckBox by lazy { findViewById(checkId ?: R.id.radissonCheckbox) }
    private var isMandatory: Boolean = false

    fun setMandatory(mandatory: Boolean) {
        isMandatory = mandatory
    }
    var tealiumErrorField: String? = null


    init {
        inflateCustomView(R.layout.radisson_checkbox)
        orientation = VERTICAL

        if (attrs != null) {
            val labelAttr = context.obtainStyledAttributes(attrs, R.styleable.Label)
            val attr =
                context.obtainStyledAttributes(attrs, R.styleable.CheckboxWithTextAndError)

            try {
                // A resource id of 0 means the attribute was not set, so the default id is kept.
                val id = attr.getResourceId(0, 0).let { if (it != 0) it else null }
                if (id != null) {
                    checkId = id
                    findViewById<CheckBox>(R.id.radissonCheckbox).id = id
                }

                // Link labels are resolved only when a label key is given at index 1 of the Label
                // styleable.
                labelAttr.getString(1)?.let {
                    val linksArray = getLinksLabels(attr)
                    setLinksLabels(it, *linksArray)
                }
            } finally {
                labelAttr.recycle()
                attr.recycle()
            }
        }


        checkboxView.setOnCheckedChangeListener { _, _ ->
            findViewById<CustomTextView>(R.id.radissonCheckboxMandatoryError).visibility = GONE
        }
    }

    private fun getLinksLabels(typedArray: TypedArray): Array<String> {
        // Splits the comma-separated keys and resolves each one; "a,b" yields two resolved labels,
        // in order, for the label's placeholders.
        val attr = typedArray.getString(1).orEmpty().split(",")
        return attr.map { context.getLabelManager().getLabel(it) }.toTypedArray()
    }

    @SuppressLint("SetTextI18n")
    fun setLinksLabels(label: String, vararg linkLabels: String) {
        // In the layout preview the label stays unchanged.
        if (isInEditMode) return
        checkboxView.text = context.getLabelManager().getLabel(label, *linkLabels)
        checkboxView.invalidate()
    }

    fun setLinksLabels(@StringRes label: Int, vararg linkLabels: String) =
        setLinksLabels(context.resources.getResourceEntryName(label), *linkLabels)

    var text: CharSequence
        get() = checkboxView.text
        @SuppressLint("SetTextI18n")
        set(value) {
            checkboxView.text = value
        }

    var checked: Boolean
        get() = checkboxView.isChecked
        set(value) {
            checkboxView.isChecked = value
        }

    /**
     * True for an optional checkbox; for a mandatory one, true only when it is checked.
     */
    private val isValid: Boolean
        get() {
            return if (isMandatory) {
                checkboxView.isChecked
            } else {
                true
            }
        }

    /**
     * Updates the error's visibility and returns the same result, so one call both shows feedback
     * and gates form submission.
     */
    fun validate(): Boolean {
        val error = findViewById<CustomTextView>(R.id.radissonCheckboxMandatoryError)
        error.visibility = if (isValid) GONE else VISIBLE
        return isValid
    }

    fun setLinkListener(linkMessage: String, onClick: () -> Unit) {
        // With accessibility enabled, each call adds a separate tappable TextView instead of a
        // span inside the checkbox label.
        if (context.getAccessibilityEnabled()) {
            findViewById<LinearLayout>(R.id.accessibilityLinks).apply {
                addView(TextView(context).apply {
                    text = linkMessage
                    setLinkSpan(this, linkMessage, onClick)
                    setPadding(8, 8, 8, 8)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                })
            }
        } else {
            setLinkSpan(checkboxView, linkMessage, onClick)
        }
    }

    private fun setLinkSpan(textView: TextView, link: String, onClickLinkListener: () -> Unit) {
        val clickableSpan = ClickableSpanNotUnderline {
            // Cancelling pending input events keeps the tap on the link from also toggling the
            // checkbox.
            it.cancelPendingInputEvents()
            onClickLinkListener.invoke()
        }
        // The font family name from resources is applied to the linked text together with the
        // click handler.
        textView.context.getString(R.string.sans_serif_medium).apply {
            textView.setSpannableStyle(
                listOf(
                    SpanAttr(
                        text = link,
                        clickable = clickableSpan,
                        family = this
                    )
                )
            )
        }
    }

    /**
     * Replaces the listener installed in init, so after this call only validate() changes the
     * error's visibility.
     */
    fun setListener(listener: (Boolean) -> Unit) {
        checkboxView.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }
}
