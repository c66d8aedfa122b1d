/*
 * Shows a hotel's address, phone and email, and forwards taps to caller-supplied callbacks. The
 * init block sets the accessibility reading order. Listener setters only store the lambdas, and
 * render fills the text views and wires their clicks. Because the click lambdas read the listener
 * fields when tapped, listeners can be set before or after render.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.accessibilityTraversalAfterCompat
import com.fenleren.hotelsapp.common.extensions.accessibilityTraversalBeforeCompat
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel

class HotelInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The defaults are no-ops, so a tap does nothing until a listener is set.
     */
    private var locationListener: (String) -> Unit = { }
    private var phoneListener: (String) -> Unit = { }
    private var emailListener: (String) -> Unit = { }

    init {
        inflateCustomView(R.layout.custom_view_hotel_info)

        val addressTextView = findViewById<TextView>(R.id.addressTextView)
        val seeLocationLabel = findViewById<CustomTextView>(R.id.seeLocationLabel)
        // These links set the screen-reader order to address, location label, phone, then email.
        addressTextView.accessibilityTraversalBeforeCompat(seeLocationLabel)
        seeLocationLabel.accessibilityTraversalAfterCompat(addressTextView)

        findViewById<TextView>(R.id.phoneTextView).apply {
            accessibilityTraversalAfterCompat(seeLocationLabel)
        }
        findViewById<TextView>(R.id.emailTextView).apply {
            accessibilityTraversalAfterCompat(this@HotelInfoView.findViewById<TextView>(R.id.phoneTextView))
        }
    }

    fun setOnClickLocationListener(listener: (code: String) -> Unit) {
        locationListener = listener
    }

    fun setOnClickPhoneListener(listener: (phone: String) -> Unit) {
        phoneListener = listener
    }

    fun setOnClickEmailListener(listener: (email: String) -> Unit) {
        emailListener = listener
    }

    fun render(hotelInfo: HotelInfoViewModel) {
        findViewById<TextView>(R.id.phoneTextView).text = hotelInfo.phone
        findViewById<TextView>(R.id.addressTextView).text = hotelInfo.address
        findViewById<TextView>(R.id.emailTextView).text = hotelInfo.email

        // Each click passes values from the model given to this render call. The location tap
        // sends the hotel code, not the address.
        findViewById<View>(R.id.hotelLocationView).setOnClickListenerCustom { locationListener(hotelInfo.code) }
        // A null phone or email reaches the listener as an empty string, so listeners never get
        // null.
        findViewById<TextView>(R.id.phoneTextView).setOnClickListenerCustom { phoneListener(hotelInfo.phone.orEmpty()) }
        findViewById<TextView>(R.id.emailTextView).setOnClickListenerCustom { emailListener(hotelInfo.email.orEmpty()) }
    }
}
