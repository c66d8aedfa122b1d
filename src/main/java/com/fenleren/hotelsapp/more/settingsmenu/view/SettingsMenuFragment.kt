/*
 * Shows the settings options in a list and passes back presses and option taps to the presenter.
 * The presenter sends menu items back through displaySettingsMenu, which also gives the adapter
 * the current offline state. Options the adapter marks as unavailable offline show a
 * no-connectivity alert instead of reaching the presenter. wasOffline holds the offline state from
 * view creation, and onResume calls presenter.start() again only when that state has changed since
 * then.
 */
package com.fenleren.hotelsapp.more.settingsmenu.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.more.BaseMoreFragment
import com.fenleren.hotelsapp.more.settingsmenu.presenter.SettingsMenuPresenter
import com.fenleren.hotelsapp.more.settingsmenu.presenter.SettingsMenuView
import com.fenleren.hotelsapp.more.settingsmenu.view.adapter.SettingsMenuAdapter
import com.fenleren.hotelsapp.ratetheapp.presentation.RateAppDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SettingsMenuFragment : BaseMoreFragment(R.layout.fragment_menu_list), SettingsMenuView {

    companion object {
        fun newInstance() = SettingsMenuFragment()
    }

    /**
     * Last offline state seen, set in onViewCreated and updated by onlineStatusHasChanged, so each
     * change causes only one reload.
     */
    private var wasOffline: Boolean = false

    val presenter: SettingsMenuPresenter by viewModel {
        parametersOf(
            this,
            this,
            activity
        )
    }

    /**
     * Starts with no items; the list is filled when the presenter calls displaySettingsMenu.
     */
    private val adapter = SettingsMenuAdapter(
        listItem = listOf(),
        listener = { option -> onOptionClicked(option) },
        notAvailableOfflineListener = { showNoConnectivityAlert() }
    )

    override val fragmentTag = "SettingsMenuFragment"
    override val lifecycleOwner: SettingsMenuFragment
        get() = this

    /** LIFECYCLE **/
    override fun onResume() {
        super.onResume()

        // Example: the view was created offline (wasOffline true) and resumes online, so the
        // states differ and the presenter starts again with wasOffline now false; a later resume
        // while still online does nothing.
        if (onlineStatusHasChanged()) {
            presenter.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindWithPresenter(presenter)

        // Recorded after binding, so onResume only reloads the menu if connectivity changes after
        // this point.
        wasOffline = isOfflineMode()
    }

    /** BASE OVERRIDE **/
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    /** SETUP **/
    private fun initView() {
        setupRecyclerView()

        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.arrowBackImageView).setOnClickListenerCustom {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            labelManager.getLabel(R.string.appCotSettings)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).adapter = adapter
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun displaySettingsMenu(settingsMenuViewModel: List<SettingsMenuViewModel>) {
        // The offline flag is refreshed on each display, so the rows match connectivity at the
        // moment the presenter sends them.
        adapter.isOffline = isOfflineMode()
        adapter.items = settingsMenuViewModel
    }

    override fun showRateAppDialog(feedBackEmail: String?) {
        val dialog = RateAppDialog.newInstance(feedBackEmail)
        dialog.show(childFragmentManager, "RateAppDialog")
    }

    private fun onOptionClicked(option: SettingsMenuViewModel) {
        presenter.onOptionButtonClicked(option)
    }

    private fun onlineStatusHasChanged(): Boolean {
        // isOfflineMode is read twice, once to compare and once to store.
        return if (wasOffline != isOfflineMode()) {
            wasOffline = isOfflineMode()
            true
        } else {
            false
        }
    }
}
