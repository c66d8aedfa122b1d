/*
 * Shows a profile screen that forwards its button clicks and back presses to a presenter obtained
 * from Koin. It also redraws a Compose banner every time the presenter's message-center state
 * emits. The presenter is built on first access with this fragment, passed twice, and the hosting
 * MainActivity as parameters.
 */
package com.fenleren.hotelsapp.profile.root.view

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.root.presenter.ProfilePresenter
import com.fenleren.hotelsapp.profile.root.presenter.ProfileView
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.components.UnauthenticatedBanner
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterBannerState
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileFragment : BaseProfileFragment(R.layout.fragment_profile), ProfileView {
    override val fragmentTag = "ProfileFragment"

    /**
     * The cast throws if the host activity is not a MainActivity, so the presenter must first be
     * read while attached to that activity.
     */
    val presenter: ProfilePresenter by viewModel { parametersOf(this, this, (activity as MainActivity)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindWithPresenter(presenter)
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    private fun initViews() {
        requireView().findViewById<View>(R.id.discoverMoreButton).setOnClickListenerCustom {
            presenter.onDiscoverMoreButtonClicked()
        }
        requireView().findViewById<View>(R.id.profileSignInButton).setOnClickListenerCustom {
            presenter.onSignInButtonClicked()
        }
        val messageCenterState = presenter.messageCenterState
        // Collection pauses while the view is below STARTED and is cancelled when the view is
        // destroyed, so renders never touch a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            messageCenterState.collect { state ->
                renderMessageCenterBanner(state)
            }
        }
    }

    private fun renderMessageCenterBanner(messageCenterBannerState: MessageCenterBannerState) {
        // Each emission replaces the whole composition, so the banner shows only the latest
        // campaigns.
        requireView().findViewById<ComposeView>(R.id.profileMessageCenterBanner).setContent {
            UnauthenticatedBanner(messageCenterBannerState.messageCenterCampaigns) {
                presenter.onMessageCenterBannerClicked()
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
