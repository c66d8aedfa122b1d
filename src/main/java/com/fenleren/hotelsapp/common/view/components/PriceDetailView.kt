/*
 * Displays a label and a value, such as a price, inside a container whose background colour and
 * start padding come from XML attributes. The label text is resolved through the label manager
 * from a key attribute. In the layout preview, sample text fills the fields. setBackgroundColor is
 * redirected to the inner container, and toggleBackgroundColor chooses between two colours through
 * it. The remaining methods get or set the two texts and switch their text styles.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setTextAppearanceCompat
import com.fenleren.hotelsapp.common.extensions.toPixel
import kotlinx.android.synthetic.main.custom_view_price_detail.view.*

/**
 * Used to High-light the price detail
 * */
class PriceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_price_detail)

        // When the view is built without attributes, no background colour, padding or label is
        // applied here, and the layout's own values stay.
        attrs?.apply {
            val styledAttr = context.obtainStyledAttributes(this, R.styleable.PriceDetailView)
            val styledLabelAttr = context.obtainStyledAttributes(this, R.styleable.Label)
            try {
                // Values are read by position: index 0 of PriceDetailView is the gray flag, index
                // 1 is the padding flag, and index 1 of Label is the label key.
                toggleBackgroundColor(isGray = styledAttr.getBoolean(0, false))
                showPaddingStart(styledAttr.getBoolean(1, false))
                styledLabelAttr.getString(1)?.let {
                    priceDetailLabel.text = context.labelManager.getLabel(it)
                }
            } finally {
                styledAttr.recycle()
                styledLabelAttr.recycle()
            }
        }

        // sets sample text when rendering in the layout preview
        if (isInEditMode) {
            if (priceDetailLabel.text.isEmpty()) priceDetailLabel.text = "Price per room #"
            priceDetailValue.text = "USD 141,00"
        }
    }

    // These accessors look up the same child views by id that the synthetic properties use
    // elsewhere.
    fun getText() :String {
        return findViewById<TextView>(R.id.priceDetailLabel).text.toString()
    }
    fun setText(value:String) {
        findViewById<TextView>(R.id.priceDetailLabel).text = value
    }
    fun getPrice() :String {
        return findViewById<TextView>(R.id.priceDetailValue).text.toString()
    }
    fun setPrice(value:String) {
        findViewById<TextView>(R.id.priceDetailValue).text = value
    }

    // Redirected to the inner container, so every caller, including toggleBackgroundColor, colours
    // the container instead of this FrameLayout's own background.
    override fun setBackgroundColor(color: Int) {
        priceDetailContainer.setBackgroundColor(color)
    }

    fun toggleBackgroundColor(isGray: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, if (isGray) R.color.white_nine else R.color.white))
    }

    private fun showPaddingStart(show: Boolean) {
        // When show is true, 8 is passed through toPixel and used as the start padding; when
        // false, the start padding is 0. The top, right and bottom padding are kept.
        val startPadding = if (show) 8.toPixel() else 0
        priceDetailContainer.setPadding(startPadding, priceDetailContainer.paddingTop,
            priceDetailContainer.paddingRight, priceDetailContainer.paddingBottom)
    }

    fun setLabelTvBold14Pt()  {
        // Fixed text styles: this one makes the label bold 14, and the two below make the price
        // bold 12 or bold 14.
        priceDetailLabel.setTextAppearanceCompat(R.style.RobotoBold_Black_14)
    }

    fun setPriceTvBold12Pt()  {
        priceDetailValue.setTextAppearanceCompat(R.style.RobotoBold_Black_12)
    }
    fun setPriceTvBold14Pt()  {
        priceDetailValue.setTextAppearanceCompat(R.style.RobotoBold_Black_14)
    }
}
