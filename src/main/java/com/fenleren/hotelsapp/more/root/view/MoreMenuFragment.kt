/*
 * Shows the More menu as a vertical list and connects it to a MoreMenuPresenter that Koin supplies
 * with this fragment and its activity as parameters. The presenter pushes data back through
 * displayMoreMenu and displayNotifications, which write into the adapter. Taps come back through
 * the adapter's callbacks and go either to the presenter or to the offline alert. The fragment
 * remembers the offline state it saw at view creation, and on each resume it restarts the
 * presenter only if that state has flipped since the last check.
 */
package com.fenleren.hotelsapp.more.root.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.more.BaseMoreFragment
import com.fenleren.hotelsapp.more.root.presenter.MoreMenuPresenter
import com.fenleren.hotelsapp.more.root.presenter.MoreMenuView
import com.fenleren.hotelsapp.more.root.view.adapter.MoreMenuAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoreMenuFragment : BaseMoreFragment(), MoreMenuView {

    companion object {
        fun newInstance() = MoreMenuFragment()
    }

    override val fragmentTag = "MoreMenuFragment"
    override val lifecycleOwner get() = this

    /**
     * Koin builds the presenter as a view model, passing this fragment and the hosting activity as
     * construction parameters.
     */
    val presenter: MoreMenuPresenter by viewModel { parametersOf(this, activity) }

    private val adapter = MoreMenuAdapter(emptyList(), ::onOptionClicked, ::showNoConnectivityAlert)

    /**
     * Offline state seen at the last check; onResume compares it with the current state to spot a
     * change in connectivity.
     */
    private var wasOffline: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_menu_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindWithPresenter(presenter)
        // Taken here so that a later resume restarts the presenter only when connectivity differs
        // from this moment.
        wasOffline = isOfflineMode()
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun onResume() {
        super.onResume()
        if (onlineStatusHasChanged()) {
            presenter.start()
        }
    }

    private fun initView() {
        // view!! holds because this runs from onViewCreated, after the view has been created.
        view!!.findViewById<TextView>(R.id.toolbarTitle).text = labelManager.getLabel(R.string.weMore)
        configureMoreMenu()
    }

    /**
     * Has a side effect: on a change it stores the new state. For example, going offline makes the
     * next call return true and later calls return false until the state flips back.
     */
    private fun onlineStatusHasChanged(): Boolean =
        if (wasOffline != isOfflineMode()) {
            wasOffline = isOfflineMode()
            true
        } else {
            false
        }

    private fun configureMoreMenu() {
        view!!.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.menuRecyclerView).addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
    }

    override fun displayMoreMenu(moreMenuViewModel: List<MoreMenu>) {
        // Assigning items refreshes the adapter through its observable delegate; isOffline is a
        // plain field that rows pick up when they are rebound.
        adapter.items = moreMenuViewModel
        adapter.isOffline = isOfflineMode()
    }

    override fun displayNotifications(unreadNotifications: Int) {
        adapter.notifications = unreadNotifications
        // notifications is a plain field with no observer, so the adapter must be told to redraw.
        adapter.notifyChanges()
    }

    private fun onOptionClicked(option: MoreMenu) {
        presenter.onOptionButtonClicked(option)
    }

    override fun showInternalServerError() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrMoreScreens))
    }
}
