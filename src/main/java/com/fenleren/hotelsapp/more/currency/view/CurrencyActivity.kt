/*
 * Shows the currency selection screen. onCreate inflates the layout, sets the toolbar title from a
 * label and binds the presenter. The presenter is created lazily through Koin from this activity
 * and the currency code in the intent extra. It later calls displayCurrencies, which builds an
 * adapter around the selected code and sends item clicks back to onCurrencyClicked.
 */
package com.fenleren.hotelsapp.more.currency.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.more.currency.presenter.CurrencyPresenter
import com.fenleren.hotelsapp.more.currency.presenter.CurrencyView
import com.fenleren.hotelsapp.more.currency.view.adapter.CurrencyListAdapter
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.activity_currency.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class CurrencyActivity : BaseActivity(), CurrencyView {

    lateinit var adapter: CurrencyListAdapter

    /**
     * Created on first access, which happens in the bindWithPresenter call in onCreate; NONE means
     * that creation is not synchronized.
     */
    val presenter: CurrencyPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CurrencyPresenter> {
            // getStringExtra returns null when the intent carries no currency code under this key.
            parametersOf(this, this, intent.getStringExtra(CURRENCY_CODE_EXTRA))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency)
        initView()
        bindWithPresenter(presenter)
    }


    private fun initView() {
        initToolbar(getLabelManager().getLabel(R.string.srCurrency))
    }


    override fun displayCurrencies(currencies: List<Currency>, currencyCodeSelected: String) {
        adapter = CurrencyListAdapter(currencies, currencyCodeSelected) {
            presenter.onCurrencyClicked(it)
        }
        currencyRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        currencyRecyclerView.adapter = adapter
    }

}
