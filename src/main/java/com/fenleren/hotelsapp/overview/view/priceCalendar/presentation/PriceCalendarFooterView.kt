/*
 * Builds the price-calendar footer by inflating its layout once in init, wiring the cards, info
 * labels, popup and switch to replaceable callback properties, and then taking data from the owner
 * through render and the isMOR, isSaver and isChecked properties. render fills the room and rate
 * cards and shows the code card only when the rate carries a promo code and isSaver is false. The
 * two info labels share one popup group and differ in message and in whether the icon shows. The
 * close button hides the group and the icon together.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomPickerView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.HasPromoCode
import kotlin.properties.Delegates

class PriceCalendarFooterView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	fun render(viewModel: PriceCalendarFooterViewModel) {
		findViewById<CustomPickerView>(R.id.priceCalendarFooterRoomCard).description =
			viewModel.roomsData
		findViewById<CustomPickerView>(R.id.priceCalendarFooterRatesCard).description =
			viewModel.specialRate.name

		// isSaver is read only at this moment, and its observer only toggles the saver group, so
		// set isSaver before calling render for this card to match.
		findViewById<CustomPickerView>(R.id.priceCalendarFooterCodeCard).visibility =
			if (viewModel.specialRate is HasPromoCode && !isSaver) View.VISIBLE else View.GONE

		// The smart cast to HasPromoCode exposes promoCode; the title and description are updated
		// even while the card is hidden.
		if (viewModel.specialRate is HasPromoCode) {
			findViewById<CustomPickerView>(R.id.priceCalendarFooterCodeCard).title = viewModel.specialRate.name
			findViewById<CustomPickerView>(R.id.priceCalendarFooterCodeCard).description =
				viewModel.specialRate.promoCode
		}
	}

	var switchCallback: (checked: Boolean) -> Unit = { _ -> }
	var onRoomClicked: () -> Unit = {}
	var onRatesClicked: () -> Unit = {}
	var onCodeClicked: () -> Unit = {}

	/**
	 * The observable lambda runs only on assignment and never for the initial false, so it can sit
	 * above init; until the first set, these views keep their layout visibility.
	 */
	var isMOR: Boolean by Delegates.observable(false) { _, _, newValue ->
		findViewById<CustomTextView>(R.id.priceCalendarFooterRatesInformation).visibility =
			if (newValue) VISIBLE else GONE
		findViewById<ImageView>(R.id.priceCalendarFooterSaveMore).visibility =
			if (newValue) VISIBLE else GONE
	}
	var isSaver: Boolean by Delegates.observable(false) { _, _, newValue ->
		findViewById<Group>(R.id.priceCalendarSaverGroup).visibility =
			if (newValue) GONE else VISIBLE
	}

	/**
	 * Each listener calls the property's current lambda at click time, so callbacks assigned after
	 * construction still take effect.
	 */
	init {

		this.inflateCustomView(R.layout.price_calendar_footer)
		findViewById<CustomPickerView>(R.id.priceCalendarFooterRoomCard).setOnClickListener {
			onRoomClicked()
		}
		findViewById<CustomPickerView>(R.id.priceCalendarFooterRatesCard).setOnClickListener {
			onRatesClicked()
		}
		findViewById<CustomPickerView>(R.id.priceCalendarFooterCodeCard).setOnClickListener {
			onCodeClicked()
		}
		findViewById<CustomTextView>(R.id.priceCalendarFooterRatesInformation).setOnClickListener {
			findViewById<CustomTextView>(R.id.priceCalendarFooterPopupMessage).text =
				context.getLabelManager().getLabel(R.string.appPrLegendTooltip)
			findViewById<ImageView>(R.id.priceCalendarFooterPopupIcon).visibility = VISIBLE
			findViewById<Group>(R.id.priceCalendarFooterPopup).visibility =
				VISIBLE
		}

		findViewById<CustomTextView>(R.id.priceCalendarFooterLowestInformation).setOnClickListener {
			findViewById<CustomTextView>(R.id.priceCalendarFooterPopupMessage).text =
				context.getLabelManager().getLabel(R.string.sbCalendarAverageRate)
			findViewById<ImageView>(R.id.priceCalendarFooterPopupIcon).visibility = GONE
			findViewById<Group>(R.id.priceCalendarFooterPopup).visibility =
				VISIBLE
		}
		findViewById<ImageView>(R.id.priceCalendarFooterPopupClose).setOnClickListener {
			findViewById<Group>(R.id.priceCalendarFooterPopup).visibility = GONE
			findViewById<ImageView>(R.id.priceCalendarFooterPopupIcon).visibility = GONE
		}

		// Assigning isChecked in code also fires this listener when the state changes, which calls
		// switchCallback and updates the label.
		findViewById<SwitchCompat>(R.id.priceCalendarFooterSwitch).setOnCheckedChangeListener { _, checked ->
			switchCallback(checked)
			findViewById<CustomTextView>(R.id.priceCalendarFooterPoints).text = context.getLabelManager()
				.getLabel(if (checked) R.string.sbCalendarPoints else R.string.sbCalendarPrice)
		}
	}

	/**
	 * Has no backing field; the switch's own checked state is the single source.
	 */
	var isChecked: Boolean
		get() {
			return findViewById<SwitchCompat>(R.id.priceCalendarFooterSwitch).isChecked
		}
		set(value) {
			findViewById<SwitchCompat>(R.id.priceCalendarFooterSwitch).isChecked = value
		}
}
