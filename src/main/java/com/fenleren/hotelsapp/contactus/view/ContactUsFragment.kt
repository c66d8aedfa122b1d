/*
 * Shows the contact-us menu screen by pairing a Koin-provided presenter with a list adapter and
 * rendering whatever menu the presenter sends back through the ContactUsView callbacks. onAttach
 * must store the host activity before presenter is first read, because the lazily built presenter
 * receives that activity. onViewCreated loads data once and records the offline state. onResume
 * reloads only when that state has flipped since, so the rows' offline styling stays current.
 */
package com.fenleren.hotelsapp.contactus.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.contactus.presenter.ContactUsPresenter
import com.fenleren.hotelsapp.contactus.presenter.ContactUsView
import com.fenleren.hotelsapp.contactus.view.adapter.ContactUsMenuAdapter
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.BaseMoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactUsFragment : BaseMoreFragment(), ContactUsView {

    /**
     * Set in onAttach; that cast throws ClassCastException for a host that is not a BaseActivity,
     * and reading this before attach throws because it is lateinit.
     */
    private lateinit var activity: BaseActivity

    /**
     * Created lazily on first access (onViewCreated or a click), both after onAttach; the third
     * parameter is null when the host is a BaseActivity other than MainActivity.
     */
    private val presenter: ContactUsPresenter by viewModel() { parametersOf(this, this, activity as? MainActivity) }
    /**
     * Starts empty; its callbacks touch presenter only when a row is clicked, so building it at
     * construction does not create the presenter early.
     */
    private val adapter = ContactUsMenuAdapter(listOf(), { presenter.onOptionClicked(it) }, { showNoConnectivityAlert() })
    private var wasOffline: Boolean = false

    override val fragmentTag get() = FRAGMENT_TAG

    companion object {
        fun newInstance() = ContactUsFragment()
        private const val FRAGMENT_TAG = "ContactUsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contact_us, container, false)

        activity.title = labelManager.getLabel(R.string.bmmContactUs)
        // Lets accessibility services notice the screen change and the title just set.
        activity.window?.decorView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        presenter.viewReady()
        // Recorded after viewReady so the onResume that follows view creation does not reload
        // again unless the state changed in between.
        wasOffline = isOfflineMode()
    }

    override fun onResume() {
        super.onResume()
        if (onlineStatusHasChanged()) {
            presenter.viewReady()
        }
    }

    /**
     * Returns true when the offline status differs from the last stored one,
     * storing the current status in that case.
     */
    private fun onlineStatusHasChanged(): Boolean {
        if (wasOffline != isOfflineMode()) {
            wasOffline = isOfflineMode()
            return true
        }
        return false
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = labelManager.getLabel(R.string.bmmContactUs)
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).isVisible = true
        requireView().findViewById<View>(R.id.arrowBackImageView).setOnClickListenerCustom { presenter.onBackButtonClicked() }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).addItemDecoration((DividerItemDecoration(context, DividerItemDecoration.VERTICAL)))
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun displayContacUsMenu(contactUsMenuList: List<ContactUsMenu>) {
        // The items setter triggers notifyDataSetChanged; isOffline has no observer, so it only
        // affects rows bound after this, which that notify requests.
        adapter.items = contactUsMenuList
        adapter.isOffline = isOfflineMode()
    }

    override fun showContactUsNotFound() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrMenuContact))
    }

    override val lifecycleOwner get() = this
}
