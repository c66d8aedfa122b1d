/*
 * Hosts the message center Compose screen inside this fragment's layout. A Koin view model
 * receives back presses as events, and the screen can ask the main activity to refresh its
 * notification badge.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageCenterFragment : BaseProfileFragment(R.layout.fragment_message_center) {

    /**
     * Koin creates the view model lazily on first access and passes the hosting activity as its
     * parameter.
     */
    val viewModel: MessageCenterViewModel by viewModel {
        parametersOf(activity)
    }

    override val fragmentTag = "MessageCenterFragment"

    override fun onBackPressed() {
        // The view model handles back navigation.
        viewModel.handleEvent(MessageCenterEvent.OnBackClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ComposeView>(R.id.messageCenterContainer).setThemedContent {
            // The badge callback casts the host to MainActivity, so this fragment must be hosted
            // by that activity.
            MessageCenterScreen(viewModel, refreshNotificationBadge = {
                (requireActivity() as MainActivity).refreshNotificationBadge()
            })
        }
    }

    companion object {
        fun newInstance() = MessageCenterFragment()
    }
}
