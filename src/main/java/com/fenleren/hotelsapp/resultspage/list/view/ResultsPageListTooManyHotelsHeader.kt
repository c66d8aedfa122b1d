/*
 * Banner that tells the user too many hotels matched and offers an underlined action. `render`
 * picks wording for a city or a state from a type string, and tapping the action calls
 * `onActionClickListener`.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.results_page_list_too_many_hotels.view.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResultsPageListTooManyHotelsHeader @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), KoinComponent {

    val labelManager: LabelManager by inject()

    init {
        inflateCustomView(R.layout.results_page_list_too_many_hotels)
        // This `init` runs before `onActionClickListener` is initialised, but the lambda reads the
        // property only on a tap, after construction is done.
        tooManyHotelsAction.setOnClickListener {
            onActionClickListener()
        }
    }

    var onActionClickListener: () -> Unit = {}

    fun render(type: String) {
        // Only the exact string "city" picks the city labels; any other value, including an empty
        // string, gets the state wording.
        val descriptionAction = if (type == "city") {
            tooManyHotelsMessage.text = labelManager.getLabel(R.string.srToManyHotelsCity)
            labelManager.getLabel(R.string.srSelectTheCity)
        } else {
            tooManyHotelsMessage.text = labelManager.getLabel(R.string.srToManyHotelsState)
            labelManager.getLabel(R.string.srSelectTheState)
        }
        // The underline covers the whole action text, from index 0 to its length.
        tooManyHotelsAction.text = SpannableString(descriptionAction).apply {
            setSpan(UnderlineSpan(), 0, descriptionAction.length, 0)
        }
    }
}
