/*
 * Runs the first-launch screen, with a presenter that decides what happens and calls back through
 * the FirstLauncherView methods. The presenter asks this activity to check whether notifications
 * are enabled and passes the answer back. It can also ask for a permission dialog, whose accept
 * button sends the user on to notification settings. It supplies the benefit slides for the
 * carousel. A successful enroll or sign-in result reaches this activity through onActivityResult
 * and is forwarded to the presenter.
 */
package com.fenleren.hotelsapp.firstlauncher.root.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.ENROLL_SIGNIN_RC
import com.fenleren.hotelsapp.common.extensions.areNotificationsEnabled
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider
import com.fenleren.hotelsapp.firstlauncher.root.presenter.FirstLauncherPresenter
import com.fenleren.hotelsapp.firstlauncher.root.presenter.FirstLauncherView
import com.fenleren.hotelsapp.firstlauncher.root.view.adapter.HighlightedBenefitsAdapter
import kotlinx.android.synthetic.main.activity_first_launcher.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FirstLauncherActivity : BaseActivity(), FirstLauncherView {

    /**
     * Resolved lazily through Koin as a ViewModel on first access, with the activity passed twice
     * as the definition's parameters.
     */
    val presenter: FirstLauncherPresenter by viewModel {
        parametersOf(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_launcher)
        initViews()
        // Runs after initViews, so the click listeners are already attached when the presenter is
        // bound.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        profileJoinRewardsButton.setOnClickListenerCustom { presenter.onJoinRewardsButtonClicked() }
        profileSignInButton.setOnClickListenerCustom { presenter.onSignInButtonClicked() }
        skipButton.setOnClickListenerCustom { presenter.onSkipButtonClicked() }
    }

    override fun checkNotificationsEnabled() {
        // Only reports the answer; what follows is up to the presenter.
        presenter.onNotificationsEnabledResult(areNotificationsEnabled())
    }

    /**
     * Only accepting is routed to the presenter; the dialog can also be dismissed with no
     * callback.
     */
    override fun requestPushPermissions() {
        // present notification permission dialog
        CustomDialogView(
            context = this,
            dialogBody = DialogBody(
                title = labelManager.getLabel(R.string.appNotificationsWouldLikeToSendYouNotifications),
                body = labelManager.getLabel(R.string.appNotificationsMayIncludeAlertsSoundsAndIconBadges),
                acceptButton = labelManager.getLabel(R.string.appNotificationsAllow),
                cancelButton = labelManager.getLabel(R.string.appNotificationsDontAllow)
            ),
            acceptButtonClicked = { presenter.openNotificationSettings() },
            isCancellable = true,
            isError = false
        ).show()
    }

    override fun displayHighlightedBenefits(highlightedBenefits: List<HighlightedBenefitSlider>) {
        // The adapter is set in a posted runnable, after the tab layout below has been linked. The
        // true flag makes the tabs follow later adapter changes.
        highlightedBenefitsViewPager.post {
            highlightedBenefitsViewPager.adapter = HighlightedBenefitsAdapter(highlightedBenefits) {
                presenter.onDiscoverClicked()
            }
        }
        highlightedBenefitsTabLayout.setupWithViewPager(highlightedBenefitsViewPager, true)

        // In a right-to-left locale, the pager is forced left-to-right so the slides keep the same
        // order.
        if (isRTL()) {
            highlightedBenefitsViewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun isRTL(): Boolean {
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled, and only for the enroll or sign-in request code. A
        // cancelled result or any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ENROLL_SIGNIN_RC -> {
                    presenter.onUserLogged()
                }
            }

        }
    }
}
