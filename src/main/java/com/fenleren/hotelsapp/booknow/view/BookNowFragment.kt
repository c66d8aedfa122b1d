/*
 * Shows a hotel's book-now button and starting price, acting as the BookNowView for a presenter
 * that Koin resolves. Once the view exists, button clicks go to the presenter. The presenter then
 * either pushes a price back or hides the whole block.
 */
package com.fenleren.hotelsapp.booknow.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.booknow.presenter.BookNowPresenter
import com.fenleren.hotelsapp.booknow.presenter.BookNowView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Price
import kotlinx.android.synthetic.main.book_now_button.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BookNowFragment : Fragment(R.layout.book_now_button), BookNowView {
    override val lifecycleOwner
        get() = this

    /**
     * The presenter is built lazily on first access. The hotel code is read from the host
     * activity's intent, and a missing extra or a detached activity throws IllegalStateException.
     */
    val presenter: BookNowPresenter by viewModel {
        parametersOf(
            this,
            this,
            activity?.intent?.getStringExtra(EXTRA_HOTEL_CODE) ?: throw IllegalStateException("Missing hotel code")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        bookNowButton.setOnClickListenerCustom { presenter.onBookNowButtonClicked() }
    }

    override fun displayPriceFrom(priceFrom: Price) {
        // The text is updated only when an amount exists, so a null amount leaves the layout's
        // text as it is.
        priceFrom.amount?.let {
            priceTextView.text = priceFrom.format()
        }
    }

    override fun hideBookNow() {
        view?.visibility = View.GONE
    }
}
