/*
 * Shows a country-grouped list of contact phone numbers under a toolbar whose back icon calls
 * onBackPressed. onCreate inflates the layout and binds the activity to a presenter obtained from
 * Koin. displayContactPhones is the CallUsView method that receives the data: it fills the
 * ComposeView with a themed Scaffold and a LazyColumn, and a tapped number goes back to
 * presenter.onPhoneClicked.
 */
package com.fenleren.hotelsapp.more.callus.view

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.composables.RadissonToolbar
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry
import com.fenleren.hotelsapp.more.callus.presenter.CallUsPresenter
import com.fenleren.hotelsapp.more.callus.presenter.CallUsView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CallUsActivity : BaseActivity(), CallUsView {

    /**
     * The Koin viewModel delegate resolves the presenter on first access and passes this activity
     * twice as its constructor parameters.
     */
    val presenter: CallUsPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_us)
        bindWithPresenter(presenter)
    }

    @ExperimentalMaterialApi
    override fun displayContactPhones(phoneNumbersByCountry: List<PhoneNumbersByCountry>) {
        // The lookup only succeeds after setContentView has inflated activity_call_us, so this
        // method must not run before onCreate.
        val contactUsContainer = findViewById<ComposeView>(R.id.contactUsContainer)
        // Each call replaces the whole composed content, so the latest list passed in is what is
        // shown.
        contactUsContainer.setThemedContent {
            Scaffold(
                topBar = {
                    RadissonToolbar(
                        R.string.appCoCallUsAnyTime,
                        R.drawable.icon_call_us,
                        ::onBackPressed
                    )
                },
                content = { innerPadding ->
                    LazyColumn(modifier = Modifier.padding(innerPadding)) {
                        // Each group gets one row, by index and in list order. With an empty list,
                        // only the toolbar appears.
                        items(phoneNumbersByCountry.size) { index ->
                            PhoneNumberRow(phoneNumbersByCountry[index]) { phoneNumber ->
                                presenter.onPhoneClicked(phoneNumber)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * CallUsView requires a lifecycle owner, and the activity supplies itself.
     */
    override val lifecycleOwner get() = this
}
