/*
 * Shows the redirect card flow: the first overload wires the view model's state and events into
 * the second, stateless overload, which draws a spinner, a web view for the card URL or an error
 * dialog. On first composition a launched effect sends EnterScreen, which starts the load in the
 * view model. Success goes through the view model, while going back from the error dialog pops the
 * navigation back stack directly.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController

import com.fenleren.hotelsapp.common.composables.Loading
import com.fenleren.hotelsapp.common.composables.ErrorDialog
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.components.RedirectCardWebView
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RedirectCardEvent
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RedirectCardViewState

@Composable
fun RedirectCardScreen(
    viewModel: RedirectCardViewModel,
    cardType: String,
    originOfCall: OriginOfCall,
) {
    // findNavController on the hosting View throws if no NavController is attached to it or its
    // parents, so this screen must live inside a navigation host.
    val navController = LocalView.current.findNavController()
    RedirectCardScreen(
        state = viewModel.viewState.collectAsState().value,
        onEnterScreen = { viewModel.handleEvent(RedirectCardEvent.EnterScreen(cardType, originOfCall)) },
        onSuccess = { viewModel.handleEvent(RedirectCardEvent.OnSuccess) },
        dismissErrorDialog = { viewModel.handleEvent(RedirectCardEvent.OnDismissDialogClicked) },
        goBack = { navController.popBackStack() },
    )
}

@Composable
fun RedirectCardScreen(
    state: RedirectCardViewState,
    onEnterScreen: () -> Unit,
    onSuccess: () -> Unit,
    dismissErrorDialog: () -> Unit,
    goBack: () -> Unit,
) {
    // Only the loading branch is exclusive; once loading ends, a non-null redirectCard and a
    // non-null error are both drawn.
    if (state.isLoading) {
        Loading()
    } else {
        state.redirectCard?.let {
            RedirectCardWebView(
                it.url,
                { onSuccess() }
            )
        }
        state.error?.let {
            // The dialog gets the dismiss callback, which clears the error, and a second callback
            // that leaves the screen by popping the back stack.
            ErrorDialog(
                it,
                dismissErrorDialog,
                { goBack() }
            )
        }
    }

    // The constant key runs this once per entry into composition, not on recomposition;
    // re-entering composition sends EnterScreen again.
    LaunchedEffect(true) {
        onEnterScreen()
    }
}
