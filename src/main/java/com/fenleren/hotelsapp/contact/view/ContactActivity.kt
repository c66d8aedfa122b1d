/*
 * Hosts the contact screen, inflates its layout, then lets the presenter navigate onward
 * immediately.
 */
package com.fenleren.hotelsapp.contact.view

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.contact.presenter.ContactPresenter
import com.fenleren.hotelsapp.main.ItemShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactActivity : BaseActivity(), ItemShowListener {

    /**
     * Lazily resolved; passing this activity supplies the factory's parameter.
     */
    val presenter by viewModel<ContactPresenter> {
        parametersOf(this@ContactActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        // Runs on every onCreate, including recreation, so navigation repeats each time.
        presenter.viewReady()
    }
}
