/*
 * A vertical LinearLayout that rebuilds its children from a list of transaction details. Each
 * detail becomes one inflated row showing its label with its quantity and its points.
 */
package com.fenleren.hotelsapp.profile.alltransactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.orEmpty
import com.fenleren.hotelsapp.domain.TransactionDetail

class DetailsTransactionCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun render(details: List<TransactionDetail>) {
        // Clearing first means repeated render calls replace the rows instead of adding to them,
        // and an empty list leaves the view blank.
        removeAllViews()

        for (detail in details) {
            addView(getDetailView(detail))
        }

    }


    private fun getDetailView(detail: TransactionDetail): View {
        // Inflating with a null parent drops the root layout params from the XML, so the row gets
        // LinearLayout defaults when it is added.
        val view = LayoutInflater.from(context).inflate(R.layout.view_detail_transaction, null)

        view.findViewById<TextView>(R.id.titleDetailTextView).text =
            "${detail.label}: ${detail.quantity.orEmpty()}"

        view.findViewById<TextView>(R.id.priceDetailTextView).text = detail.points.toString()


        return view
    }

    /**
     * Vertical orientation stacks one detail row per line.
     */
    init {
        orientation = VERTICAL
    }

}
