/*
 * Shows the message center's campaign list, linking a view model to a Compose layout that holds no
 * state of its own. The first overload reads the view model's state flow as Compose state and
 * turns each user action into a MessageCenterEvent. A delete also refreshes the notification
 * badge. The second overload only reads the state it is given. It shows a loading indicator, an
 * empty placeholder or the campaign list, with an error dialog on top, and calls the enter-screen
 * callback once.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.ErrorDialog
import com.fenleren.hotelsapp.common.composables.Loading
import com.fenleren.hotelsapp.common.composables.RadissonToolbar
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.components.MessageCenterContent
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.components.MessageCenterEmptyList
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterEvent
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterState

@Composable
fun MessageCenterScreen(
    viewModel: MessageCenterViewModel,
    refreshNotificationBadge: () -> Unit
) {
    // Reading value here recomposes this function each time the view model emits a new state.
    MessageCenterScreen(
        state = viewModel.viewState.collectAsState().value,
        onEnterScreen = { viewModel.handleEvent(MessageCenterEvent.EnterScreen) },
        onBackClicked = { viewModel.handleEvent(MessageCenterEvent.OnBackClicked) },
        dismissErrorDialog = { viewModel.handleEvent(MessageCenterEvent.OnDismissDialogClicked) },
        onCampaignClicked = {
            viewModel.handleEvent(MessageCenterEvent.OnCampaignClicked(it))
        },
        onDeleteCampaign = {
            viewModel.handleEvent(MessageCenterEvent.OnDeleteCampaign(it))
            refreshNotificationBadge()
        }
    )
}

@Composable
fun MessageCenterScreen(
    state: MessageCenterState,
    onEnterScreen: () -> Unit,
    onBackClicked: () -> Unit,
    dismissErrorDialog: () -> Unit,
    onCampaignClicked: (Int) -> Unit,
    onDeleteCampaign: (Int) -> Unit
) {
    Scaffold(
        topBar = {
            RadissonToolbar(
                titleText = label(R.string.appRewardsMessages),
                onBackPressed = onBackClicked
            )
        }
    ) {
        // While loading, no list and no error dialog are shown, even if state.error is set.
        if (state.isLoading) {
            Loading()
        } else {
            if (state.campaigns.isEmpty()) {
                MessageCenterEmptyList(
                    modifier = Modifier.padding(bottom = 48.dp)
                )
            } else {
                MessageCenterContent(
                    modifier = Modifier.padding(16.dp),
                    campaigns = state.campaigns,
                    onDelete = onDeleteCampaign,
                    onCampaignClicked = onCampaignClicked
                )
            }

            // The dialog can appear over the list or the empty placeholder. Accepting it does the
            // same as pressing back.
            state.error?.let {
                ErrorDialog(
                    e = it,
                    onDismissRequested = dismissErrorDialog,
                    onAccept = onBackClicked
                )
            }
        }
    }

    // The key true never changes, so this runs once each time the screen enters composition and
    // not on recomposition.
    LaunchedEffect(true) {
        onEnterScreen()
    }
}
