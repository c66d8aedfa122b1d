/*
 * Shows the signed-in user's e-certificates in a list where each certificate opens to show its
 * details, inside a toolbar that has back and search buttons. The fragment inflates its layout,
 * sets up the toolbar, then binds itself to a Koin-provided presenter. The presenter sends data
 * back through displayEcerts, which builds an EcertExpandableAdapter and wraps it in an expandable
 * item manager. Clicks on back, search and a certificate's apply button are all passed on to the
 * presenter.
 */
package com.fenleren.hotelsapp.profile.allecerts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.allecerts.presenter.AllEcertsPresenter
import com.fenleren.hotelsapp.profile.allecerts.presenter.AllEcertsView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllEcertsFragment : BaseProfileFragment(), AllEcertsView {
    /**
     * Koin creates this lazily on first access, giving it this fragment twice (once per expected
     * parameter) and the host activity.
     */
    val presenter: AllEcertsPresenter by viewModel {
        parametersOf(this, this, activity)
    }
    override val fragmentTag = "AllEcertsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_ecerts, container, false)
    }

    /**
     * Toolbar clicks are wired before the presenter is bound, so whatever the presenter triggers
     * on binding finds the toolbar already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        // The back arrow is shown here; its click handler is set further down in this method.
        requireView().findViewById<View>(R.id.arrowBackImageView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            labelManager.getLabel(R.string.eYourECerts)
        // Search starts visible, and each tap is handed to the presenter.
        requireView().findViewById<View>(R.id.searchToolbarButton).apply {
            setOnClickListenerCustom {
                presenter.onSearchButtonClicked()
            }
            visibility = View.VISIBLE
        }

        requireView().findViewById<View>(R.id.arrowBackImageView).setOnClickListenerCustom {
            presenter.onBackButtonClicked()
        }
    }

    /**
     * System back goes to the same presenter handler as the toolbar arrow, so both paths behave
     * the same.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    /**
     * Each call builds a new manager and adapter with no saved state, so the list is rebuilt and
     * earlier expand/collapse choices are not kept.
     */
    override fun displayEcerts(ecerts: List<Ecert>) {
        val expMgr =
            RecyclerViewExpandableItemManager(null)

        // The bound method reference sends apply clicks from any child row to the presenter.
        val ecertsAdapter = EcertExpandableAdapter(ecerts, ::onApplyButtonClicked)
        val wrappedAdapter = expMgr.createWrappedAdapter(ecertsAdapter)
        // Change animations are off so rows updated by expand or collapse are redrawn in place
        // rather than cross-faded.
        requireView().findViewById<RecyclerView>(R.id.ecertsRecyclerView).apply {
            adapter = wrappedAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The manager is attached after the wrapped adapter is set, and only then is asked to
        // expand a group.
        expMgr.attachRecyclerView(requireView().findViewById<RecyclerView>(R.id.ecertsRecyclerView))
        // The first certificate opens automatically; for example, with three ecerts only group 0
        // shows its details at first.
        expMgr.expandGroup(0)
    }

    private fun onApplyButtonClicked(ecert: Ecert) = presenter.onApplyButtonClicked(ecert)

    companion object {
        fun newInstance() = AllEcertsFragment()
    }
}
