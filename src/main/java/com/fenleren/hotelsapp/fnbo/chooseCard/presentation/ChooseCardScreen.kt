/*
 * Connects the choose-card ViewModel to the UI. The stateful overload collects viewState and turns
 * each user action into a ChooseCardEvent, except apply, which navigates straight to the
 * redirect-card destination. The stateless overload shows a loading indicator while loading.
 * Otherwise it shows the card content and, when one is set, an error dialog, and it sends
 * EnterScreen when it enters composition.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import com.fenleren.hotelsapp.common.composables.ErrorDialog
import com.fenleren.hotelsapp.common.composables.Loading
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components.ChooseCardComponent
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models.ChooseCardEvent
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models.ChooseCardViewState

@ExperimentalFoundationApi
@Composable
fun ChooseCardScreen(viewModel: ChooseCardViewModel) {
    // The nav controller is looked up from the host view, so this composable must sit under a
    // navigation-hosted fragment; otherwise findNavController throws.
    val navController = LocalView.current.findNavController()

    val state: ChooseCardViewState by viewModel.viewState.collectAsState()

    val onEnterScreen = {
        viewModel.handleEvent(
            event = ChooseCardEvent.EnterScreen
        )
    }

    val onTermsAndConditionsClicked = { url: String ->
        viewModel.handleEvent(
            event = ChooseCardEvent.OnTermsAndConditionsClicked(url)
        )
    }

    val dismissErrorDialog = {
        viewModel.handleEvent(
            event = ChooseCardEvent.OnDismissDialogClicked
        )
    }

    val goBack = {
        viewModel.handleEvent(
            event = ChooseCardEvent.OnBackClicked
        )
    }

    val onClose = {
        viewModel.handleEvent(
            event = ChooseCardEvent.OnDismissClicked
        )
    }

    // Apply does not go through the ViewModel and passes the card type string on as the
    // destination argument.
    val onApply = { it: String ->
        navController.navigate(
            ChooseCardFragmentDirections.actionChooseCardFragmentToRedirectCardFragment(
                it
            )
        )
    }

    ChooseCardScreen(
        state = state,
        onEnterScreen = onEnterScreen,
        onTermsAndConditionsClicked = onTermsAndConditionsClicked,
        dismissErrorDialog = dismissErrorDialog,
        onApply = onApply,
        goBack = goBack,
        onClose = onClose,
    )
}

@ExperimentalFoundationApi
@Composable
fun ChooseCardScreen(
    state: ChooseCardViewState,
    onEnterScreen: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit,
    dismissErrorDialog: () -> Unit,
    onApply: (String) -> Unit,
    goBack: () -> Unit,
    onClose: () -> Unit,
) {

    if (state.isLoading) {
        Loading()
    } else {
        // Content and error dialog are independent. If both chooseCard and error are set, both are
        // shown; if both are null, only the effect below runs.
        state.chooseCard?.let {
            ChooseCardComponent(
                it,
                onTermsAndConditionsClicked,
                onApply,
                onClose
            )
        }

        state.error?.let {
            ErrorDialog(
                it,
                dismissErrorDialog,
                { goBack() }
            )
        }
    }

    // The constant key makes the effect launch once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        onEnterScreen()
    }
}
