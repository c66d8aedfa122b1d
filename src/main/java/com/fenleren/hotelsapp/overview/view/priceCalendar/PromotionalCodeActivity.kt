/*
 * Shows a screen where the user types a promotional code for the current search and asks the
 * presenter to validate it. Search preferences arrive in the launching intent and are passed to
 * the presenter and used to prefill the input. The redeem button sends the typed text to the
 * presenter. The presenter then calls back through the view methods to show or hide a blocking
 * progress dialog and to show service errors.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.showServiceAlertError
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.android.synthetic.main.activity_promotional_code.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

const val EXTRA_SEARCH_PREFERENCES = "extra_search_preferences"

class PromotionalCodeActivity : AppCompatActivity(R.layout.activity_promotional_code),
    PromotionalCodeView {
    /**
     * Koin receives the activity twice plus the search preferences as parameters when it builds
     * the presenter.
     */
    private val presenter: PromotionalCodePresenter by viewModel { parametersOf(this, this, searchPreferences) }

    private val progressBar: TransparentDialogProgressBar by lazy { TransparentDialogProgressBar(this) }

    /**
     * Re-read from the intent on each access; the cast requires the activity to be started with a
     * SearchPreferences extra under EXTRA_SEARCH_PREFERENCES.
     */
    private val searchPreferences: SearchPreferences
        get() = intent?.getSerializableExtra(EXTRA_SEARCH_PREFERENCES) as SearchPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindWithPresenter(presenter)

        initToolbar()
        initInput()

        promotionalCodeRedeemButton.setOnClickListener {
            presenter.validatePromotionalCode(promotionalCodeInput.text.toString())
        }
    }

    private fun initInput() {
        promotionalCodeInputLayout.hint = labelManager.getLabel(R.string.appBpTypeYourPromotionalCode)
        // Prefills any code already set on the search so the user can edit or resubmit it.
        promotionalCodeInput.setText(searchPreferences.promotionalCode)
    }

    private fun initToolbar() {
        promotionalCodeToolBar.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button before the default handling runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun showLoading() {
        // The dialog cannot be dismissed by the user, and the isShowing check stops repeated calls
        // from showing it twice.
        progressBar.setCancelable(false)
        if (!progressBar.isShowing) {
            progressBar.show()
        }
    }

    override fun hideLoading() {
        // Dismissing is skipped once the activity is finishing.
        if (!isFinishing) progressBar.dismiss()
    }

    override fun showError(error: DomainException) {
        showServiceAlertError(error)
    }
}
