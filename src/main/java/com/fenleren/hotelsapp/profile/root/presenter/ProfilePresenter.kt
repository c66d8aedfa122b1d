/*
 * Drives the profile screen. On start it tracks LogOutScreenEvent and loads message center
 * campaigns into a state flow the screen can observe. It also turns clicks into navigation:
 * sign-in and discover-more first check the attached view's offline mode, while banner and back
 * clicks navigate directly.
 */
package com.fenleren.hotelsapp.profile.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.rewards.view.LogOutScreenEvent
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterBannerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfilePresenter(
    override var view: ProfileView?,
    private val router: Router,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager,
    private val messageCenterService: MessageCenterService
) : ViewModel(), ViewPresenter<ProfileView> {

    /**
     * Only getCampaigns writes this; observers read the read-only messageCenterState.
     */
    private val _messageCenterState = MutableStateFlow(MessageCenterBannerState())
    val messageCenterState: StateFlow<MessageCenterBannerState> = _messageCenterState.asStateFlow()

    /**
     * Tracking runs before the campaign request is launched, and start returns without waiting for
     * campaigns.
     */
    override fun start() {
        tagManager.createAndTrack(LogOutScreenEvent)
        getCampaigns()
    }

    fun onDiscoverMoreButtonClicked() {
        // With a null view the click does nothing; in offline mode an alert is shown instead of
        // navigating.
        view?.apply {
            when {
                isOfflineMode() -> showNoConnectivityAlert()
                else -> mainRouter.navigateToHighlightedBenefitsSub()
            }
        }
    }

    /**
     * Same pattern as discover-more, but navigation goes through the screen router rather than the
     * main router.
     */
    fun onSignInButtonClicked() {
        view?.apply {
            when {
                isOfflineMode() -> showNoConnectivityAlert()
                else -> router.navigateToSignIn()
            }
        }
    }

    fun onMessageCenterBannerClicked() {
        mainRouter.navigateToMessageCenter()
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    // Failures are ignored; only a successful result updates the banner state.
    private fun getCampaigns() {
        launch {
            // copy keeps the other fields of the current banner state and replaces only the
            // campaign list.
            messageCenterService.getCampaigns().right().map { campaigns ->
                _messageCenterState.value = _messageCenterState.value.copy(messageCenterCampaigns = campaigns)
            }
        }
    }
}
