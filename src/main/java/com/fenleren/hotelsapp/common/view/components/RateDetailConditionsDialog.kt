/*
 * Shows a rate's conditions with check-in and check-out times in a full-screen dialog. newInstance
 * packs the rate and times into the arguments, onCreate reads them back, and onViewCreated binds
 * the presenter, sets up the toolbar and logs the screen view. The presenter calls one of the two
 * render methods, which pass the rate to rateDetailsView with either the given times or the stored
 * ones.
 */
package com.fenleren.hotelsapp.common.view.components

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.RadissonApp
import com.fenleren.hotelsapp.checkout.price_summary.presentation.RateDetailsPresenter
import com.fenleren.hotelsapp.checkout.price_summary.presentation.RateDetailsView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import kotlinx.android.synthetic.main.fragment_rate_details_conditions.*
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

class RateDetailConditionsDialog : DialogFragment(), RateDetailsView {
    @OptIn(KoinInternalApi::class)
    private val presenter by lazy {
        getKoinScope().get<RateDetailsPresenter> { parametersOf(this) }
    }
    private lateinit var rate: RateConditionsViewModel
    private var checkInTime: String? = null
    private var checkOutTime: String? = null

    private lateinit var tagManager: TagManager

    /**
     * Runs on attach, before onViewCreated reads tagManager.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        tagManager = (context.applicationContext as RadissonApp).tagManager
    }

    companion object {
        fun newInstance(
            rate: Parcelable,
            checkInTime: String?,
            checkOutTime: String?
        ): RateDetailConditionsDialog {
            // Values go into arguments rather than fields so the dialog can be rebuilt from them
            // when the fragment is recreated.
            return RateDetailConditionsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_RATES, rate)
                    putString(EXTRA_RATES_CHECK_IN_TIME, checkInTime)
                    putString(EXTRA_RATES_CHECK_OUT_TIME, checkOutTime)
                }
            }
        }

        const val TAG = "RateDetailConditions"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        arguments?.apply {
            // The as cast throws if the parcelable is not a RateConditionsViewModel; without
            // arguments rate stays unset and either render fails.
            rate = getParcelable<Parcelable>(EXTRA_RATES) as RateConditionsViewModel
            checkInTime = this.getString(EXTRA_RATES_CHECK_IN_TIME)
            checkOutTime = this.getString(EXTRA_RATES_CHECK_OUT_TIME)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is sized here, once the dialog has started, so that it fills the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rate_details_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithPresenter(presenter)
        initViews()
        tagManager.addScreenDataLayer(
            ScreenName.SCREENBOOKINGRATEDETAIL.title,
            ScreenCategory.CATEGORYBOOKING.title
        )
        tagManager.trackView(ScreenName.SCREENBOOKINGRATEDETAIL.title)
    }

    /**
     * Uses the times and format passed in, ignoring the stored ones.
     */
    override fun render(checkInTime: String?, checkoutTime: String?, is12TimeFormat: Boolean) {
        rateDetailsView.render(
            viewModel = rate,
            checkInTime = checkInTime,
            checkoutTime = checkoutTime,
            is12TimeFormat = is12TimeFormat
        )
    }

    /**
     * Uses the times read from the arguments and asks the presenter whether to show 12-hour time.
     */
    override fun render() {
        rateDetailsView.render(
            viewModel = rate,
            checkInTime = checkInTime,
            checkoutTime = checkOutTime,
            is12TimeFormat = presenter.is12HoursFormat()
        )
    }

    private fun initViews() {
        arrowBackImageView.isVisible = true
        // The back arrow closes the dialog.
        arrowBackImageView.setOnClickListenerCustom { dismiss() }
        toolbarTitle.text = labelManager?.getLabel(R.string.bmdRateDetails)
    }
}
