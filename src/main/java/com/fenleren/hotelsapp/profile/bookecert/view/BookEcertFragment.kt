/*
 * Shows the e-cert confirmation screen. newInstance stores the e-cert in the arguments.
 * onViewCreated sets up the toolbar and click handlers, then hands the e-cert to the presenter,
 * which calls back into displayEcert. The back arrow, system back and the confirm button all
 * delegate to the presenter.
 */
package com.fenleren.hotelsapp.profile.bookecert.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.bookecert.presenter.BookEcertPresenter
import com.fenleren.hotelsapp.profile.bookecert.presenter.BookEcertView
import kotlinx.android.synthetic.main.fragment_book_ecert.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val EXTRA_ECERT = "extra_ecert"

class BookEcertFragment : BaseProfileFragment(R.layout.fragment_book_ecert), BookEcertView {

    /**
     * Koin resolves the presenter as a ViewModel and passes this fragment twice, then its
     * activity, as definition parameters in that order.
     */
    val presenter: BookEcertPresenter by viewModel { parametersOf(this, this, activity) }

    /**
     * The non-null cast throws if the fragment was not built through newInstance or the argument
     * is missing.
     */
    private val ecert: Ecert by lazy { arguments?.getSerializable(EXTRA_ECERT) as Ecert }

    override val fragmentTag: String = "BookEcertFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        presenter.viewReady(ecert)
    }

    private fun initViews() {
        arrowBackImageView.visibility = View.VISIBLE
        toolbarTitle.text = labelManager.getLabel(R.string.appRewardsConfirmYourECert)

        arrowBackImageView.setOnClickListenerCustom {
            presenter.onBackButtonClicked()
        }

        confirmButton.setOnClickListenerCustom {
            presenter.onConfirmButtonClicked()
        }
    }

    /**
     * System back takes the same route as the toolbar arrow.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun displayEcert(ecert: Ecert) {
        ecertNameTextView.text = ecert.name
        validUntilTextView.text = ecert.expirationDate.formatPattern("LLL dd, yyyy")
        codeTextView.text = ecert.code
        descriptionTextView.text = ecert.description
    }

    companion object {
        fun newInstance(ecert: Ecert) = BookEcertFragment().apply {
            arguments = bundleOf(EXTRA_ECERT to ecert)
        }
    }
}
