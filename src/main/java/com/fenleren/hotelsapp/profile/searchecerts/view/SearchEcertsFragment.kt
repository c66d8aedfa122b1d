/*
 * Shows a screen where the user types an e-cert code and searches for it. Each user action,
 * whether toolbar back, system back, search or learn more, is forwarded to the presenter, which
 * reports a failed lookup back through showEcertNotFound as an error dialog. Views are wired in
 * onViewCreated before the presenter is bound, and Koin builds the presenter with this fragment as
 * its view plus the hosting activity.
 */
package com.fenleren.hotelsapp.profile.searchecerts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.searchecerts.presenter.SearchEcertsPresenter
import com.fenleren.hotelsapp.profile.searchecerts.presenter.SearchEcertsView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchEcertsFragment : BaseProfileFragment(), SearchEcertsView {
    companion object {
        fun newInstance(): SearchEcertsFragment {
            return SearchEcertsFragment()
        }
    }

    override val fragmentTag: String = "SearchEcertsFragment"

    /**
     * Koin's viewModel delegate is lazy, so the presenter is created on first access, at the
     * bindWithPresenter call in onViewCreated, when the activity is already attached.
     */
    val presenter by viewModel<SearchEcertsPresenter> {
        parametersOf(this, activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_ecerts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        view?.run {
            findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbarTitle).apply {
                text = getLabelManager().getLabel(R.string.appRewardsSearchECerts)
            }
            findViewById<View>(R.id.arrowBackImageView).setOnClickListenerCustom {
                presenter.onBackButtonClicked()
            }

            findViewById<TextInputEditText>(R.id.ecertEditText).apply {
                hint = getLabelManager().getLabel(R.string.chEcert)
            }
            findViewById<View>(R.id.ecertSearchButton).setOnClickListenerCustom {
                // The field is read at click time, so the presenter gets whatever text is in the
                // field when the button is pressed, not the empty text present during setup.
                presenter.onEcertSearchClicked(findViewById<TextInputEditText>(R.id.ecertEditText).text.toString())
            }
            findViewById<View>(R.id.learnMoreLabel).setOnClickListenerCustom {
                presenter.onLearnMoreClicked()
            }

            // The keyboard is raised only after all listeners are set, so the field is ready for
            // input.
            findViewById<View>(R.id.ecertEditText).showKeyboard()
        }
    }

    /**
     * The system back button calls the same handler as the toolbar arrow, so both behave the same.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun showEcertNotFound(message: String) {
        // If the fragment has no context, for example when detached, no dialog is shown.
        context?.run {
            CustomDialogView(
                this,
                dialogBody = DialogBody(body = message),
                isCancellable = true,
                isError = true
            ).show()
        }
    }
}
