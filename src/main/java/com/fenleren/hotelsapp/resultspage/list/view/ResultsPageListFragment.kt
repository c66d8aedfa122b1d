/*
 * Shows the hotel search results list and keeps its warning banners in step with the
 * activity-shared SearchResultsPageViewModel. onViewCreated runs first: it attaches the full
 * results adapter and wires the search header's clicks to the view model. onActivityCreated then
 * subscribes to the view model's LiveData. The region stream picks between the full adapter for
 * the default region and a lite adapter for other regions. The other streams fill those adapters,
 * the header and the hotel count. Several observers set the visibility of the same views (the VAT
 * text, the no-availability warning and the too-many-hotels banner), so the last emission to run
 * decides what shows.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.openRowHome
import com.fenleren.hotelsapp.common.view.adapter.ListViewAdapter
import com.fenleren.hotelsapp.common.view.components.SpacingItemDecoration
import com.fenleren.hotelsapp.data.response.SinglePlaceNearPlaceResponse
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.resultspage.container.presentation.CoordinateHotelNearMe
import com.fenleren.hotelsapp.resultspage.container.presentation.DestinationHotelNearMe
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsAdapterData
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsPageViewModel
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import com.fenleren.hotelsapp.resultspage.list.view.adapter.ResultsPageAdapter
import com.fenleren.hotelsapp.resultspage.list.view.adapter.SearchResultsLiteAdapter
import kotlinx.android.synthetic.main.custom_view_leaving_region_dialog.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ResultsPageListFragment : Fragment(R.layout.fragment_results_page_list) {

    /**
     * The view model is scoped to the activity, so other fragments of that activity get the same
     * instance; the activity is passed as a Koin parameter when it is built.
     */
    val viewModel: SearchResultsPageViewModel by sharedViewModel { parametersOf(requireActivity()) }
    private val labelManager: LabelManager by inject()

    /**
     * Each callback is a bound reference to a view model method, so row clicks go straight to the
     * view model. The adapter is built lazily, on first use after the fragment is attached.
     */
    private val currentRegionAdapter: ResultsPageAdapter by lazy {
        ResultsPageAdapter(
                viewModel::hotelClicked,
                viewModel::onCheckAvailabilityClicked,
                viewModel::onRateInfoLinkClicked,
                viewModel::onSeeAllRatesClicked,
                viewModel::onSpecialHotelStatusClicked
        )
    }
    /**
     * Used for regions other than DEFAULT. Tapping a lite hotel does not navigate at once; it
     * opens a confirmation dialog first.
     */
    private val otherRegionAdapter: SearchResultsLiteAdapter by lazy {
        SearchResultsLiteAdapter { liteHotel ->
            context?.let { context ->
                val view = LayoutInflater.from(context).inflate(R.layout.custom_view_leaving_region_dialog, null)
                // The back button closes the dialog, but a tap outside it does not.
                val messageDialog = AlertDialog.Builder(context).setView(view).create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                }

                view.leavingRegionDialogIcon.setImageResource(R.drawable.ic_info_red)
                // This variant has no title; the other-region banner dialog reuses the same layout
                // and shows its title.
                view.leavingRegionDialogTitle.visibility = View.GONE
                view.leavingRegionDialogMessage.text = context.getLabelManager().getLabel(R.string.srLiteModalRedirect)
                view.leavingRegionDialogContinueLabel.text = context.getLabelManager().getLabel(R.string.srLiteGoTo)
                view.leavingRegionDialogContinueButton.text = context.getLabelManager().getLabel(R.string.srLiteContinue)
                view.leavingRegionDialogCancelLabel.text = context.getLabelManager().getLabel(R.string.srLiteStayOnWebsite)
                view.leavingRegionDialogCancelButton.text = context.getLabelManager().getLabel(R.string.srLiteCancel)

                view.leavingRegionDialogContinueButton.setOnClickListener {
                    messageDialog.dismiss()
                    // The overview link is opened only after the user confirms with Continue.
                    viewModel.openOverviewLink(liteHotel.overviewLink)
                }

                view.leavingRegionDialogCancelButton.setOnClickListener { messageDialog.dismiss() }

                messageDialog.show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each region emission swaps the list's adapter and shows the other-region banner when the
        // region is not DEFAULT.
        viewModel.searchRegion.observe(viewLifecycleOwner, Observer { region ->
            requireView().findViewById<RecyclerView>(R.id.resultspageRecyclerView).apply { adapter = getAdapter(region) }
            renderOtherRegionWarning(region != SearchRegion.DEFAULT)

            // Registered inside the region callback so that each banner update uses the region
            // value of this emission.
            viewModel.tooManyHotelsLiveData.observe(viewLifecycleOwner, Observer { places ->
                updateTooManyHotelsBanner(
                        places,
                        currentRegion = region == SearchRegion.DEFAULT
                )
            })
        })
        // The data always goes to the full adapter, even while the lite adapter is displayed.
        // Warnings are checked only once pricesAreReady is true, so no warning appears while
        // prices are still loading.
        viewModel.adapterState.observe(viewLifecycleOwner, Observer { adapterData: SearchResultsAdapterData ->
            currentRegionAdapter.data = adapterData
            adapterData.hotels.takeIf { adapterData.pricesAreReady }?.let(::checkForAvailabilityWarning)
        })
        // The no-hotels-near warning shows only when the search is not an exact match.
        viewModel.matchesSearch.observe(viewLifecycleOwner, Observer { isExactSearch ->
            requireView().findViewById<WarningListMessageView>(R.id.resultsPageNoHotelsNearWarning).render(
                    labelManager.getLabel(R.string.srNoResultsArea),
                    labelManager.getLabel(R.string.srCheckoutOtherProperties),
                    shouldShow = !isExactSearch)
        })
        // The emission is destructured and only its first component, the list, is used. The VAT
        // line is always hidden here; an empty list shows the no-availability view with the
        // no-results text.
        viewModel.liteHotels.observe(viewLifecycleOwner, Observer { (liteHotels, _) ->
            otherRegionAdapter.submitList(liteHotels)

            requireView().findViewById<View>(R.id.vatIncludedTextView).visibility = View.GONE
            requireView().findViewById<View>(R.id.resultsPageNoAvailWarning).visibility = if (liteHotels.isEmpty()) View.VISIBLE else View.GONE
            if (liteHotels.isEmpty()) displayNoResultsForSearchCriteria()
        })
        viewModel.searchPreferences.observe(viewLifecycleOwner, Observer { searchPreferences ->
            currentRegionAdapter.checkInDate = searchPreferences.checkInDate
            requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).render(searchPreferences)
        })
        viewModel.hotelsNearMe.observe(viewLifecycleOwner, Observer { hotelNearMe ->
            requireView().findViewById<View>(R.id.numberHotelsTextView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.numberHotelsTextView).text = when (hotelNearMe) {
                is DestinationHotelNearMe -> {
                    // The location is read back from the header's displayed text rather than taken
                    // from the view model.
                    val location = requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).searchHeaderLocation.toString()
                    // Location name and everything after it are shown in bold
                    SpannableStringBuilder(labelManager.getPlurals(R.string.srHotelsFoundIn1, hotelNearMe.size, location)).apply {
                        // The bold span runs from the first place the location appears to the end
                        // of the text. For example, in "5 hotels found in Rome" with location
                        // "Rome", only "Rome" is bold.
                        setSpan(StyleSpan(Typeface.BOLD), indexOf(location), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                is CoordinateHotelNearMe -> labelManager.getPlurals(R.string.appSrHotelsFoundByNearMe1, hotelNearMe.size)
                else -> null
            }
            // A count of 13 or more shows the too-many-hotels banner; 12 or fewer leaves its
            // visibility unchanged, because this observer never hides it.
            if (hotelNearMe != null && hotelNearMe.size > 12) {
                requireView().findViewById<View>(R.id.tooManyHotelsWarning).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Both adapters share the star-projected ListViewAdapter type, so either one can be assigned
     * to the same RecyclerView.
     */
    private fun getAdapter(region: SearchRegion): ListViewAdapter<*, *> {
        return if (region == SearchRegion.DEFAULT) currentRegionAdapter else otherRegionAdapter
    }

    private fun renderOtherRegionWarning(otherRegions: Boolean) {
        // The colour comes from R.color.rusty_red whatever the variable is called.
        val greyColor = ContextCompat.getColor(requireContext(), R.color.rusty_red)
        val title = labelManager.getLabel(R.string.srLiteWebsite)
        val totalText = labelManager.getLabel(R.string.srLiteThisDestinationIsBookable, title)
        val message = SpannableString(totalText).apply {
            // The colour span starts where the title text appears inside the full label and runs
            // to its end.
            setSpan(ForegroundColorSpan(greyColor), totalText.indexOf(title), totalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        requireView().findViewById<WarningListMessageView>(R.id.resultsPageSearchingOtherRegionWarning).render(message,
            shouldShow = otherRegions,
            icon = R.drawable.ic_bell)

        // Called on every region emission; each call replaces the banner's earlier click listener.
        requireView().findViewById<WarningListMessageView>(R.id.resultsPageSearchingOtherRegionWarning).setOnClickListener {
            context?.let { context ->
                val view = LayoutInflater.from(context).inflate(R.layout.custom_view_leaving_region_dialog, null)
                val messageDialog = AlertDialog.Builder(context).setView(view).create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                }

                view.leavingRegionDialogIcon.setImageResource(R.drawable.ic_info_red)
                view.leavingRegionDialogTitle.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalTitle)
                view.leavingRegionDialogTitle.visibility = View.VISIBLE
                view.leavingRegionDialogMessage.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalSubtitle)
                view.leavingRegionDialogContinueLabel.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalContinueText)
                view.leavingRegionDialogContinueButton.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalContinue)
                view.leavingRegionDialogCancelLabel.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalBackText)
                view.leavingRegionDialogCancelButton.text = context.getLabelManager().getLabel(R.string.prMissingAReservationAlertModalBack)

                view.leavingRegionDialogContinueButton.setOnClickListener {
                    messageDialog.dismiss()
                    // Continue goes to the home screen through the dialog's own context.
                    messageDialog.context.openRowHome()
                }

                view.leavingRegionDialogCancelButton.setOnClickListener { messageDialog.dismiss() }

                messageDialog.show()
            }
        }
    }

    /**
     * The banner is hidden first. It is set up again only when there are places and the region is
     * the current one, so an empty list or another region leaves it hidden.
     */
    fun updateTooManyHotelsBanner(places: List<SinglePlaceNearPlaceResponse>, currentRegion: Boolean) {
        requireView().findViewById<View>(R.id.tooManyHotelsWarning).visibility = View.GONE
        if (places.isNotEmpty() && currentRegion) {
            // The first place's type is used for both the banner and the selector dialog.
            val type = places.first().type
            requireView().findViewById<ResultsPageListTooManyHotelsHeader>(R.id.tooManyHotelsWarning).render(type)

            // Names are mapped in list order, so the index the dialog returns points back to the
            // same element of places.
            val dialog = ListSelectorDialog.newInstance(type, places.map { it.name })
            dialog.callback = { position ->
                dialog.dismiss()
                viewModel.updateDestination(places[position])
            }
            // A new dialog is built on each update; the banner's action shows the newest one
            // through the child fragment manager.
            requireView().findViewById<ResultsPageListTooManyHotelsHeader>(R.id.tooManyHotelsWarning).onActionClickListener = { dialog.show(childFragmentManager, "javaClass") }
        }
    }

    /**
     * Cases are checked in order. An empty list counts as no results; a non-empty list without any
     * price counts as no availability; otherwise the warning is hidden and the VAT line shown.
     */
    private fun checkForAvailabilityWarning(hotels: List<ResultViewModel>) {
        when {
            hotels.isEmpty() -> displayNoResultsForSearchCriteria()
            !priceExist(hotels) -> displayNoAvailabilityForDatesOrRateWarning()
            else -> {
                requireView().findViewById<View>(R.id.resultsPageNoAvailWarning).visibility = View.GONE
                requireView().findViewById<View>(R.id.vatIncludedTextView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Also called from the lite-hotels observer, so it hides the VAT line itself rather than
     * leaving that to the caller.
     */
    private fun displayNoResultsForSearchCriteria() {
        requireView().findViewById<View>(R.id.vatIncludedTextView).visibility = View.GONE
        requireView().findViewById<WarningListMessageView>(R.id.resultsPageNoAvailWarning).render(
                labelManager.getLabel(R.string.srThereNoResultsFilters),
                labelManager.getLabel(R.string.srRecommendChangingFilters)
        )
    }

    private fun displayNoAvailabilityForDatesOrRateWarning() {
        requireView().findViewById<WarningListMessageView>(R.id.resultsPageNoAvailWarning).render(
                labelManager.getLabel(R.string.srThereNoAvailability),
                labelManager.getLabel(R.string.srRecommendChagingDates)
        )
    }

    /**
     * This runs before onActivityCreated, so the list already has an adapter before the region
     * observer swaps it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupHeaderView()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.resultspageRecyclerView).apply {
            adapter = currentRegionAdapter
        }
        // The large spacing dimension is truncated to whole pixels and applied between items.
        context?.let { context ->
            requireView().findViewById<RecyclerView>(R.id.resultspageRecyclerView).addItemDecoration(SpacingItemDecoration(context, context.resources.getDimension(R.dimen.spacing_item_large).toInt()))
        }
    }

    /**
     * Each header area only forwards its click to the matching view model action.
     */
    private fun setupHeaderView() {
        requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).onLocationClickListener = {
            viewModel.openLocationAutocomplete()
        }

        requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).onDatesClickListener = {
            viewModel.openCalendar()
        }

        requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).onOccupancyClickListener = {
            viewModel.openOccupancy()
        }

        requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).onSpecialRatesClickListener = {
            viewModel.openSpecialRates()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results with the search-preferences request code are handled; any other
        // combination is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Edited search box
                SEARCH_PREFERENCES_RC -> {
                    // The cast is non-null, so the result intent has to carry a SearchPreferences
                    // under this key. The header is redrawn directly, without going through the
                    // view model.
                    val newSearchPreferences = data?.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
                    requireView().findViewById<ResultsPageListSearchHeader>(R.id.editSearchContainer).render(newSearchPreferences)
                }
            }
        }
    }

    /**
     * One hotel with selectedPaymentMethodAvailable or isSaverCode set is enough. For example, [no
     * method and no saver code, saver code] gives true.
     */
    private fun priceExist(hotels: List<ResultViewModel>) = hotels.any { it.selectedPaymentMethodAvailable } || hotels.any { it.isSaverCode }

    companion object {

        /**
         * Takes no arguments; all state comes from the shared view model and Koin injection.
         */
        fun newInstance() = ResultsPageListFragment()
    }
}
