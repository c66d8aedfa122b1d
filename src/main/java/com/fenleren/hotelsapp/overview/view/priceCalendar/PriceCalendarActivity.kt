/*
 * A date-range picker screen that shows a price for each date, plus a footer of search options and
 * a book button. User actions on the calendar, toolbar, footer and button are forwarded to
 * PriceCalendarViewModel. The activity renders that view model's LiveData streams: footer
 * contents, book-now summary, points switch, MOR flag, and a price state of Loading, Reset,
 * Success or Error. The saver flag comes from the launching intent and goes to both the view model
 * and the footer. Updated search preferences come back through onActivityResult and are passed to
 * the view model.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarDate
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarService
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarSummary
import com.fenleren.hotelsapp.overview.view.priceCalendar.presentation.PriceCalendarFooterViewModel
import kotlinx.android.synthetic.main.activity_price_calendar.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
class PriceCalendarActivity : AppCompatActivity(R.layout.activity_price_calendar) {

    /**
     * Computed on every access, so it always reflects the current intent. It is false when the
     * extra is absent, and its key equals EXTRA_IS_SAVER_CALENDAR.
     */
    private val saver get() = intent.getBooleanExtra("extra_is_saver_calendar", false)

    /**
     * Koin builds the view model on first access, passing this activity and the saver flag as
     * parameters.
     */
    private val viewModel by viewModel<PriceCalendarViewModel> { parametersOf(this, saver) }

    /**
     * Lazy, so the dialog is only created the first time loading is shown.
     */
    private val progressBar by lazy { TransparentDialogProgressBar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(
            getLabelManager().getLabel(R.string.appSrSelectDates),
            getLabelManager().getLabel(R.string.appPrReset)
        )
        initErrorView()
        // Listeners are wired before any observer is attached, so early emissions find the views
        // ready.
        initFooter()
        initBookNowButton()
        initCalendar()

        priceCalendarFooterView.isSaver = saver
        // distinctUntilChanged skips re-rendering when an equal value is emitted again; datePrices
        // below is not filtered this way, so repeated states each take effect.
        viewModel.footer.distinctUntilChanged().observe(this, ::renderFooter)
        viewModel.bookNow.distinctUntilChanged().observe(this, ::renderBookNow)
        viewModel.usePoints.distinctUntilChanged().observe(this) { priceCalendarFooterView.isChecked = it }
        viewModel.isMor.distinctUntilChanged().observe(this) { priceCalendarFooterView.isMOR = it }
        viewModel.datePrices.observe(this) { state ->
            when (state) {
                is PriceState.Loading -> showLoading()
                is PriceState.Reset -> priceCalendarView.resetPrices()
                is PriceState.Success -> {
                    hideLoading()
                    renderPrices(state.prices)
                }
                is PriceState.Error -> {
                    hideLoading()
                    showErrorView()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The view model picks one of two callbacks: the first triggers a back press and reports
        // the event handled, the second falls back to default up navigation.
        return viewModel.navigateBack({ onBackPressed(); true }) { super.onSupportNavigateUp() }
    }

    private fun initCalendar() {
        // The calendar's day decorators are built from the search preferences, before its first layout
        get<PriceCalendarService>().getSearchPreferences().right().map { priceCalendarView.setSearchPreferences(it) }
        // The observer removes itself only after a non-null value, so null emissions keep it
        // waiting. For example, a start on the 10th with 3 nights selects the 10th through the
        // 13th.
        val dates = viewModel.dates
        // Pre-select the initial range from the first non-null value, then stop observing
        dates.observe(this, object : Observer<Pair<LocalDate, Int>?> {
            override fun onChanged(t: Pair<LocalDate, Int>?) {
                t?.let { (date, nights) ->
                    priceCalendarView.setFirstRangeOfDates(date, date.plusDays(nights))
                    dates.removeObserver(this)
                }
            }
        })
        // Only the month's date is forwarded; the listener's second argument is ignored.
        priceCalendarView.setOnMonthChangedListener { date, _ ->
            viewModel.updateRequestStartDate(date)
        }
        // The night count is the days between the two dates: check-in on the 5th and check-out on
        // the 8th gives 3.
        priceCalendarView.setOnRangeSelectedListener { checkIn, checkOut ->
            viewModel.updateRangeSelection(checkIn, checkIn.daysUntil(checkOut))
        }
        priceCalendarView.setOnDateSelectedListener { _, selected ->
            if (!selected) {
                viewModel.updateRangeSelection(null, null)
            }
        }
    }

    private fun initBookNowButton() {
        // Called with no argument here, while the error message passes false.
        priceCalendarBookButton.setOnClickListener { viewModel.navigateToRoomDisplay() }
    }

    private fun initFooter() {
        priceCalendarFooterView.onRoomClicked = viewModel::navigateToOccupancy
        priceCalendarFooterView.onRatesClicked = viewModel::navigateToSpecialRates
        priceCalendarFooterView.onCodeClicked = viewModel::navigateToPromotionalCode
        priceCalendarFooterView.switchCallback = viewModel::updateSearchByPoints
    }

    private fun initToolbar(title: String, button: String) {
        setSupportActionBar(priceCalendarToolBar)
        // The built-in title is hidden because the custom priceCalendarToolBarTitle view shows it.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        priceCalendarToolBarTitle.text = title
        priceCalendarToolBarClear.text = button
        priceCalendarToolBarClear.paint.isUnderlineText = true
        priceCalendarToolBarClear.setOnClickListener {
            // Runs in the lifecycle scope, so the delayed scroll and reset are dropped if the
            // activity is destroyed during the 250 ms wait.
            lifecycleScope.launch {
                priceCalendarView.clearSelection()
                delay(250)
                priceCalendarView.scrollToPosition(0)
                viewModel.resetSearchParams()
            }
        }
    }

    private fun initErrorView() {
        val text = getLabelManager().getLabel(R.string.appPrSeeRate)
        val span = getLabelManager().getLabel(R.string.appPrClickHere)
        SpannableString(text).apply {
            // If the highlight label is not found in the text, indexOf returns -1 and setSpan
            // fails; runCatching absorbs this, so the message shows unstyled.
            runCatching {
                val start = text.indexOf(span)
                val end = start + span.length
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@PriceCalendarActivity, R.color.rusty_red)),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let { priceCalendarErrorMessage.text = it }
        // The whole message is clickable, not just the highlighted part.
        priceCalendarErrorMessage.setOnClickListener { viewModel.navigateToRoomDisplay(false) }
    }

    private fun renderPrices(vm: List<PriceCalendarDate>) {
        priceCalendarErrorGroup.visibility = View.GONE
        priceCalendarView.updateDatePrices(vm)
    }

    private fun renderFooter(vm: PriceCalendarFooterViewModel) {
        priceCalendarFooterView.render(vm)
    }

    private fun renderBookNow(summary: PriceCalendarSummary?) {
        // The button is enabled only when there is a summary. Its text includes the formatted
        // average price when one exists, and otherwise shows the generic book-now label.
        priceCalendarBookButton.isEnabled = summary != null
        priceCalendarBookButton.text = summary?.averagePrice?.let { averagePrice ->
            getLabelManager().getLabel(R.string.appPrBookFrom, averagePrice.format(this))
        } ?: getLabelManager().getLabel(R.string.chBookNowFor)
    }

    private fun showErrorView() {
        priceCalendarErrorGroup.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // The dialog cannot be cancelled, and it is shown only if it is not already showing, so
        // repeated Loading states never stack dialogs.
        progressBar.setCancelable(false)
        if (!progressBar.isShowing) progressBar.show()
    }

    private fun hideLoading() {
        // Dismissal is skipped while the activity is finishing.
        if (!isFinishing) progressBar.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for the search preferences request that carry data are handled; all
        // other results are ignored.
        if (resultCode == RESULT_OK && requestCode == SEARCH_PREFERENCES_RC && data != null) {
            val preferences = data.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
            viewModel.updateSearchPreferences(preferences)
        }
    }
}

const val EXTRA_IS_SAVER_CALENDAR: String = "extra_is_saver_calendar"
