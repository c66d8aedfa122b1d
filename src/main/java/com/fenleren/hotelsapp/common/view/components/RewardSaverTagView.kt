/*
 * Tag view whose only behaviour is inflating its fixed layout into itself when constructed; it
 * keeps no state and reads no attributes of its own.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView

class RewardSaverTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflateCustomView(R.layout.custom_reward_saver_tag_view)
    }
}
