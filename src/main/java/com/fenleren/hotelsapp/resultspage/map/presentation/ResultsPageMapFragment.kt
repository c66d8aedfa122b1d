/*
 * Shows search results as map markers above a horizontal card list, both fed by a view model
 * shared with the host activity. Once the map container has been created, observers choose the
 * list adapter by search region. On each emission of lite or filtered hotels they fill the
 * matching adapter, add markers and route marker clicks to selectHotel, which scrolls to and
 * highlights the matching card. The fragment forwards its own lifecycle callbacks to the map
 * container, and lite cards open a dialog that asks before following a hotel's overview link.
 */
package com.fenleren.hotelsapp.resultspage.map.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.SpeedyLinearLayoutManager
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsPageViewModel
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import com.fenleren.hotelsapp.resultspage.map.presentation.custommaps.CustomRadissonMapContainer
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel
import kotlinx.android.synthetic.main.fragment_results_page_map.*
import kotlinx.android.synthetic.main.fragment_results_page_map.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ResultsPageMapFragment : Fragment(R.layout.fragment_results_page_map) {

    /**
     * Activity-scoped through Koin, so this fragment reads the same search state as the activity
     * and its other fragments; the activity itself is passed as the definition's parameter.
     */
    private val viewModel by sharedViewModel<SearchResultsPageViewModel> { parametersOf(requireActivity()) }

    /**
     * Built on first use; its click callbacks are bound references to the shared view model, so
     * card actions go straight to it.
     */
    private val currentRegionAdapter by lazy {
        ResultsPageMapAdapter(
            viewModel::hotelClicked,
            viewModel::onCheckAvailabilityClicked,
            viewModel::onSpecialHotelStatusClicked
        )
    }

    private val otherRegionAdapter by lazy {
        // Every lite card click inflates and shows a new dialog; when the fragment has no context,
        // the click does nothing.
        ResultsPageLiteMapAdapter { liteModel ->
            context?.let { context ->
                LayoutInflater.from(context).inflate(R.layout.custom_view_leaving_region_dialog, null).let { view ->
                    val dialog = AlertDialog.Builder(context)
                        .setView(view)
                        .create()
                        .also {
                            it.setCancelable(true)
                            // Back still closes the dialog, but a tap outside it does not.
                            it.setCanceledOnTouchOutside(false)
                        }

                    view.findViewById<ImageView>(R.id.leavingRegionDialogIcon).setImageResource(R.drawable.ic_info_red)
                    // The title is hidden, so only the message and the two labelled buttons are
                    // shown.
                    view.findViewById<CustomTextView>(R.id.leavingRegionDialogTitle).visibility = View.GONE
                    view.findViewById<CustomTextView>(R.id.leavingRegionDialogMessage).text =
                        context.labelManager.getLabel(R.string.srLiteModalRedirect)
                    view.findViewById<CustomTextView>(R.id.leavingRegionDialogContinueLabel).text =
                        context.labelManager.getLabel(R.string.srLiteGoTo)
                    view.findViewById<CustomButton>(R.id.leavingRegionDialogContinueButton).text =
                        context.labelManager.getLabel(R.string.srLiteContinue)
                    view.findViewById<CustomTextView>(R.id.leavingRegionDialogCancelLabel).text =
                        context.labelManager.getLabel(R.string.srLiteStayOnWebsite)
                    view.findViewById<CustomButton>(R.id.leavingRegionDialogCancelButton).text =
                        context.labelManager.getLabel(R.string.srLiteCancel)
                    // Continue closes the dialog first, then asks the view model to open the lite
                    // hotel's overview link.
                    view.findViewById<CustomButton>(R.id.leavingRegionDialogContinueButton).setOnClickListener {
                        dialog.dismiss()
                        viewModel.openOverviewLink(liteModel.overviewLink)
                    }
                    view.findViewById<CustomButton>(R.id.leavingRegionDialogCancelButton).setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
        }
    }

    /**
     * Compared by identity with DEFAULT: DEFAULT gets the full card adapter, and every other
     * region gets the lite adapter.
     */
    private fun getAdapter(region: SearchRegion): RecyclerView.Adapter<*> =
        if (region === SearchRegion.DEFAULT) currentRegionAdapter else otherRegionAdapter

    /**
     * Null when no adapter is attached or the attached one is not a SearchResultMapAdapter.
     */
    private val currentAdapter
        get() = resultsPageMapRecyclerView.adapter as? SearchResultMapAdapter

    // Keeps the host activity informed of the card list height
    private val mapRecyclerScrollListener = ViewTreeObserver.OnScrollChangedListener {
        (activity as? SearchResultsPageActivity)?.mapRecyclerHeight = resultsPageMapRecyclerView.height.toFloat()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered only after the map container reports it was created, and
        // they are tied to the view lifecycle so they stop when the view is destroyed.
        resultsPageMapFragment.create(savedInstanceState, viewModel.mapProvider) {
            viewModel.searchRegion.observe(viewLifecycleOwner) { region ->
                resultsPageMapRecyclerView.adapter = getAdapter(region)
            }
            viewModel.liteHotels.observe(viewLifecycleOwner) { pair ->
                val liteHotels = pair.first
                otherRegionAdapter.items = liteHotels
                resultsPageMapFragment.addMarkers(liteHotels.map { PoiMapViewModel(it) })

                // The marker click handler is set again on every emission of either list.
                resultsPageMapFragment.setOnMarkerClickListener(::selectHotel)
            }
            viewModel.filteredHotels.observe(viewLifecycleOwner) { pair ->
                val hotels = pair.second
                currentRegionAdapter.items = hotels
                resultsPageMapFragment.addMarkers(hotels.map { PoiMapViewModel(it) })

                resultsPageMapFragment.setOnMarkerClickListener(::selectHotel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // A horizontal list that is not reversed, so position 0 is the leftmost card.
        resultsPageMapRecyclerView.layoutManager =
            SpeedyLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Keeps the host activity informed of the card list height
        resultsPageMapRecyclerView.viewTreeObserver.addOnScrollChangedListener(mapRecyclerScrollListener)
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(mapRecyclerScrollListener)
        // The map container is torn down together with the fragment's view.
        resultsPageMapFragment.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resultsPageMapFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        resultsPageMapFragment.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // view is null once the view has been destroyed, and in that case nothing is called here.
        view?.resultsPageMapFragment?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When there is no view, only the fragment's own state is saved.
        view?.resultsPageMapFragment?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Memory warnings are passed on to the map container.
        resultsPageMapFragment.onLowMemory()
    }

    private fun selectHotel(hotelCode: String) {
        // Position lookup and selection go through whatever adapter is currently attached, so a
        // marker click only scrolls the list for the active region; if no adapter is attached, the
        // cast fails or the hotel is not in its list, nothing scrolls.
        currentAdapter?.getPosition(hotelCode)?.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            resultsPageMapRecyclerView.smoothScrollToPosition(position)
        }
        // The selection is updated even when the position lookup found no card. For example, if a
        // marker's hotel code sits at position 3 in the attached adapter, the list scrolls to 3
        // and that card is marked selected.
        currentAdapter?.updateItemSelected(hotelCode)
    }

    companion object {
        /**
         * No arguments are put in a Bundle, so all data reaches the fragment through the shared
         * view model.
         */
        fun newInstance(): ResultsPageMapFragment {
            return ResultsPageMapFragment()
        }
    }
}
