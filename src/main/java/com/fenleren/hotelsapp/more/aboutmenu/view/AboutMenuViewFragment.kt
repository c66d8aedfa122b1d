/*
 * Shows the About menu list and connects it to its presenter. The fragment implements
 * AboutMenuView and obtains the presenter through Koin. It forwards back presses and item clicks
 * to the presenter. The adapter starts with an empty list and is filled when the presenter calls
 * displayAboutMenu. After the view is created, the presenter is restarted only from onResume, and
 * only when the offline state differs from the one remembered in wasOffline.
 */
package com.fenleren.hotelsapp.more.aboutmenu.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.more.BaseMoreFragment
import com.fenleren.hotelsapp.more.aboutmenu.presenter.AboutMenuPresenter
import com.fenleren.hotelsapp.more.aboutmenu.presenter.AboutMenuView
import com.fenleren.hotelsapp.more.aboutmenu.view.adapter.AboutMenuAdapter
import com.fenleren.hotelsapp.ratetheapp.presentation.RateAppDialog
import kotlinx.android.synthetic.main.fragment_menu_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AboutMenuViewFragment : BaseMoreFragment(R.layout.fragment_menu_list), AboutMenuView {
    override val fragmentTag = "AboutMenuViewFragment"
    /**
     * Koin resolves the presenter as a ViewModel and receives this fragment twice plus the
     * activity, in this order, as definition parameters.
     */
    private val presenter by viewModel<AboutMenuPresenter> { parametersOf(this, this, activity) }
    /**
     * The second lambda forwards a tapped item to the presenter. The third shows the
     * no-connectivity alert. The adapter decides when to invoke each.
     */
    private val adapter = AboutMenuAdapter(listOf(), { onOptionClicked(it) }, { showNoConnectivityAlert() })
    override val lifecycleOwner: AboutMenuViewFragment
        get() = this
    /**
     * Holds the offline state seen at the last check. It is set once the view is created and
     * updated whenever a change is detected.
     */
    private var wasOffline = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindWithPresenter(presenter)
        wasOffline = isOfflineMode()
    }

    override fun onResume() {
        super.onResume()
        // Example: wasOffline is false and the device is now offline, so start runs again and
        // wasOffline becomes true. A later resume in the same state does not restart.
        if (onlineStatusHasChanged()) {
            presenter.start()
        }
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    private fun onlineStatusHasChanged(): Boolean {
        // Storing the new state here means each change is reported only once.
        return if (wasOffline != isOfflineMode()) {
            wasOffline = isOfflineMode()
            true
        } else {
            false
        }
    }

    private fun initView() {
        setupRecyclerView()
        arrowBackImageView.visibility = View.VISIBLE
        arrowBackImageView.setOnClickListenerCustom { onBackPressed() }
        toolbarTitle.text = labelManager.getLabel(R.string.appGeneralAbout)
    }

    private fun setupRecyclerView() {
        menuRecyclerView.adapter = adapter
        menuRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun displayAboutMenu(aboutMenuViewModel: List<AboutMenuViewModel>) {
        // The offline flag is set before the items, so both reflect connectivity at the moment the
        // list is shown.
        adapter.isOffline = isOfflineMode()
        adapter.items = aboutMenuViewModel
    }

    private fun onOptionClicked(aboutMenuViewModel: AboutMenuViewModel) {
        presenter.onOptionButtonClicked(aboutMenuViewModel)
    }

    override fun showRateAppDialog(feedBackEmail: String?) {
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        RateAppDialog.newInstance(feedBackEmail).show(childFragmentManager, "RateAppDialog")
    }

    companion object {
        fun newInstance() = AboutMenuViewFragment()
    }
}
