/*
 * Stacks one TravelerTypeItemCustomView per TravelerType in a vertical column, handing each item
 * the type's id and count. render only appends, so repeated calls add duplicate rows.
 */
package com.fenleren.hotelsapp.reviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.fenleren.hotelsapp.domain.TravelerType

class TravelerTypeCustomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    fun render(travelerTypes:List<TravelerType>){
        travelerTypes.forEach {
            addView(getTravelerTypeView(it))
        }
    }

    private fun getTravelerTypeView(travelerType: TravelerType):View{
        // Items are created in code from the context alone, so they use the default attributes.
        return TravelerTypeItemCustomView(context).apply {
            render(travelerType.id,travelerType.count)
        }
    }

}
