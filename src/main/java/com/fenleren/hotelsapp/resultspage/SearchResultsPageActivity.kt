/*
 * Hosts the search-results screen: a swipeable pager with two pages, a list/map switch label, a
 * filters switch and toolbar buttons for currency and call-center phones, all driven by
 * SearchResultsPageViewModel. onCreate inflates the layout, wires the views and toolbar, then
 * observes the view model's LiveData for region, currency, loading, errors and filtered hotels.
 * Clicks are forwarded to the view model, and results from other screens come back through
 * onActivityResult, where the request code picks a reload or update. mapRecyclerHeight offsets the
 * floating button on the second page, and hotelsReceived limits the abandonment event to one send
 * per activity instance.
 */
package com.fenleren.hotelsapp.resultspage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.CURRENCY_RC
import com.fenleren.hotelsapp.common.REQUEST_NEW_SEARCH_RESULTS
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_RC
import com.fenleren.hotelsapp.common.ROOM_DISPLAY_RC
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.toggle
import com.fenleren.hotelsapp.common.view.components.CallCenterPopupWindow
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.SwipeableViewPager
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsPageViewModel
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultsPageActivity : BaseActivity() {

    /**
     * Used only when switching to page 1, where the floating container moves to translationY =
     * -mapRecyclerHeight; while it stays 0f the container does not move.
     */
    var mapRecyclerHeight: Float = 0f

    /**
     * Koin builds the view model and passes this activity as its construction parameter.
     */
    internal val viewModel: SearchResultsPageViewModel by viewModel {
        parametersOf(this)
    }

    /**
     * Set once the first qualifying filteredHotels value arrives; a recreated activity starts
     * again at false and can send the event again.
     */
    private var hotelsReceived: Boolean = false

    /**
     * Created on the first loading change; non-cancelable, so the user cannot dismiss it while
     * loading is true.
     */
    private val progressBar by lazy {
        TransparentDialogProgressBar(this).apply {
            setCancelable(false)
        }
    }

    /**
     * Lazy because it looks up the toolbar button, which exists only after setContentView in
     * onCreate has run.
     */
    private val callCenterPopupWindow by lazy {
        CallCenterPopupWindow(
            this,
            findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.callCenterPhonesButton),
            viewModel::onPhoneClicked,
            viewModel::onSeeAllPhonesClicked
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, e.g. after the filters screen, so the switch
        // background always matches the current filterState.
        viewModel.saveCurrentPreferences()
        findViewById<CustomTextView>(R.id.filtersSwitchLabel).background =
            if (viewModel.filterState) {
                getCompatDrawable(R.drawable.result_list_switch_selected)
            } else {
                getCompatDrawable(R.drawable.result_list_switch_unselected)
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Filters are reset after super, which normally finishes this activity, so they are
        // cleared on the way out.
        viewModel.resetFilters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_sr_container)
        initViews()
        setupToolbar()

        // The divider, filters switch and currency button are shown only for SearchRegion.DEFAULT;
        // any other region hides all three.
        viewModel.searchRegion.observe(this, {
            findViewById<View>(R.id.dividerSwitch).visibility =
                if (it == SearchRegion.DEFAULT) View.VISIBLE else View.GONE
            findViewById<View>(R.id.filtersSwitchLabel).visibility =
                if (it == SearchRegion.DEFAULT) View.VISIBLE else View.GONE
            findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.filterButton)
                .visibility = if (it == SearchRegion.DEFAULT) View.VISIBLE else View.GONE
        })

        // The button shows the currency code; when the code is empty it falls back to the
        // localized label looked up by the currency name.
        viewModel.currency.observe(this, { currency ->
            findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.filterButton).text =
                currency.code.takeIf { it.isNotEmpty() }
                    ?: getLabelManager().getLabel(currency.name)
        })

        viewModel.loading.observe(this, { progressBar.toggle(it) })
        viewModel.error.observe(this, Observer { showServiceAlertError(it) })

        // Registering makes the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        viewModel.filteredHotels.observe(this) {
            // The pair's first value gates the event and its second is passed to it; e.g. (true,
            // x) sends once with x, and later values are ignored.
            if (it.first && !hotelsReceived) {
                lifecycleScope.launch {
                    viewModel.sendSearchAbandonmentEvent(it.second)
                }
                hotelsReceived = true
            }
        }
    }

    private fun initViews() {

        findViewById<SwipeableViewPager>(R.id.srPager).adapter =
            SearchResultsPagerAdapter(supportFragmentManager)


        findViewById<CustomTextView>(R.id.mapListSwitchTextView).setOnClickListener {

            // Toggles between pages 0 and 1, moving the floating button and setting the label to
            // name the other page; any other index leaves everything unchanged.
            when (findViewById<SwipeableViewPager>(R.id.srPager).currentItem) {
                0 -> {
                    findViewById<SwipeableViewPager>(R.id.srPager).currentItem = 1
                    setFloatingButtonPosition(-mapRecyclerHeight)
                    findViewById<CustomTextView>(R.id.mapListSwitchTextView).text =
                        getLabelManager().getLabel(R.string.appSrList)
                }
                1 -> {
                    findViewById<SwipeableViewPager>(R.id.srPager).currentItem = 0
                    setFloatingButtonPosition(0f)
                    findViewById<CustomTextView>(R.id.mapListSwitchTextView).text =
                        getLabelManager().getLabel(R.string.srMap)
                }
            }
        }

        findViewById<CustomTextView>(R.id.filtersSwitchLabel).setOnClickListener {
            viewModel.onFiltersClicked()
        }
    }

    private fun setupToolbar() {
        initToolbar(getLabelManager().getLabel(R.string.appBpDestinations))

        findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.filterButton).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.callCenterPhonesButton).visibility =
            View.VISIBLE

        findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.filterButton).setOnClickListenerCustom {
            viewModel.onCurrencyClicked()
        }
        findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.callCenterPhonesButton)
            .setOnClickListenerCustom {
                openCallCenter()
            }
    }

    private fun openCallCenter() = lifecycleScope.launch {
        try {
            // Any exception from fetching phones is only printed, and the popup is not shown.
            callCenterPopupWindow.setPhones(viewModel.onClickCallCenter())
            callCenterPopupWindow.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before resultCode, so this request reloads even when cancelled; it then still
        // goes through the resultCode branches below.
        if (requestCode == REQUEST_NEW_SEARCH_RESULTS) {
            viewModel.reloadSearch()
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SEARCH_PREFERENCES_RC -> {
                    (data?.getSerializableExtra("extra_search_bar_preferences") as? SearchPreferences)?.let {
                        viewModel.reloadSearch(it)
                    }
                }
                RESULT_PAGE_FILTER_RC -> {
                    viewModel.onFiltersUpdated()
                }
                CURRENCY_RC -> {
                    viewModel.onCurrencyUpdated()
                }
                ROOM_DISPLAY_RC -> {
                    // A change on the room display screen needs both a new search and a currency
                    // refresh.
                    viewModel.reloadSearch()
                    viewModel.onCurrencyUpdated()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setFloatingButtonPosition(position: Float) {
        // OvershootInterpolator carries the container slightly past the target before it settles
        // back.
        findViewById<View>(R.id.floatingContainer).animate().translationY(position)
            .setInterpolator(OvershootInterpolator()).start()
    }
}
