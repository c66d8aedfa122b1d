/*
 * Shows one external image or video thumbnail filling its parent, with a centered play button
 * layered on top. The image view and the button are built in code and added in init, so the
 * button, added second, draws above the image. Callers register a play listener and call render
 * for each item. Render loads the picture, tints it and shows the button only for videos, and
 * binds the button's click to that item.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.setPadding
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.getCompatColor
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.ExternalType

class ExternalMediaView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The click handler reads this field when the click happens, so a listener set after render
     * still takes effect, and a later listener replaces an earlier one.
     */
    private var onPlayClicked : ((ExternalImage) -> Unit)? = null

    /**
     * Shows the placeholder until render starts loading a picture; CENTER_CROP fills the whole
     * frame and may crop the edges.
     */
    private val baseImage = ImageView(context).apply {
        setImageResource(R.drawable.ic_place_holder)
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    private val playButton = ImageButton(context).apply {
        setImageResource(R.drawable.icon_play)
        setBackgroundColor(Color.TRANSPARENT)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        contentDescription = context.getLabelManager().getLabel(R.string.appRDPlay)
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        // 12 is converted through toPixel and applied as padding on all four sides, which enlarges
        // the touch area around the icon.
        setPadding(12.toPixel())
    }

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(baseImage)
        addView(playButton)
    }

    fun setOnPlayClickedListener(listener: (ExternalImage) -> Unit) {
        this.onPlayClicked = listener
    }

    fun render(content: ExternalImage) {

        baseImage.loadMedia(
            path = completeImageUrl(path = content.displayUrl),
            holder = R.drawable.ic_place_holder,
            error = R.drawable.place_holder_error
        )
        baseImage.contentDescription = content.altText

        // For a video, the overlay color tints the thumbnail and the play button shows. For any
        // other type, the filter is transparent and the button is GONE, which also clears what a
        // previous render of a video left behind.
        val isVideo = content.type == ExternalType.VIDEO
        baseImage.setColorFilter(
            if (isVideo) context.getCompatColor(R.color.playButtonOverlay)
            else Color.TRANSPARENT
        )
        playButton.visibility = if (isVideo) VISIBLE else GONE

        // Without a play listener the click falls back to the view's own click handling
        playButton.setOnClickListener {
            onPlayClicked?.invoke(content) ?: callOnClick()
        }
    }
}
