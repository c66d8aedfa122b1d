/*
 * Shows one traveler-type row with an icon, a title and a count. The layout is inflated at
 * construction, so render can find its child views by id. The icon is looked up by the enum
 * constant's lowercase name, and the title comes from a fixed string resource per type, read
 * through the label manager.
 */
package com.fenleren.hotelsapp.reviews.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.data.entity.TravelerTypeIdEntity

import java.util.Locale

class TravelerTypeItemCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_review_traveler_type_item)
    }

    fun render(travelerType:TravelerTypeIdEntity,count:Int){
        findViewById<ImageView>(R.id.travelerTypeImageView).apply {
            // Locale.US keeps the lookup key the same on every device; under a Turkish locale
            // BUSINESS would otherwise lowercase with a dotless i and not match "business".
            setImageResource(this@TravelerTypeItemCustomView.context.findIconResourceId(travelerType.name.toLowerCase(Locale.US)))
        }
        findViewById<TextView>(R.id.travelerTypeTextView).text = getTitle(travelerType)
        findViewById<TextView>(R.id.travelerTypeValueTextView).text = count.toString()
    }

    /**
     * The when has no else, so it covers every TravelerTypeIdEntity value and a new value needs a
     * title mapping here before the code compiles.
     */
    private fun getTitle(travelerType: TravelerTypeIdEntity):String{
        return when(travelerType){
            TravelerTypeIdEntity.BUSINESS->{
                context.getLabelManager().getLabel(R.string.appWeBusiness)
            }
            TravelerTypeIdEntity.COUPLES->{
                context.getLabelManager().getLabel(R.string.appWeCouples)
            }
            TravelerTypeIdEntity.SOLO->{
                context.getLabelManager().getLabel(R.string.appWeSolo)
            }
            TravelerTypeIdEntity.FAMILY->{
                context.getLabelManager().getLabel(R.string.appWeFamily)
            }
            TravelerTypeIdEntity.FRIENDS->{
                context.getLabelManager().getLabel(R.string.appWeFriends)
            }
        }
    }
}
