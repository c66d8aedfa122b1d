/*
 * Drives the card-choice screen: handleEvent either sends navigation to the router or updates one
 * state flow that the screen observes. State starts as loading with no card data. Entering the
 * screen fetches from the service and stores either the error or the data, clearing loading in
 * both cases.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.common.EventHandler
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCardService
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models.ChooseCardEvent
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models.ChooseCardViewState
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChooseCardViewModel(
    private val chooseCardService: ChooseCardService,
    private val router: Router,
) : ViewModel(), EventHandler<ChooseCardEvent> {

    private val _viewState = MutableStateFlow(ChooseCardViewState(isLoading = true, chooseCard = null))
    val viewState: StateFlow<ChooseCardViewState> = _viewState.asStateFlow()

    override fun handleEvent(event: ChooseCardEvent) {
        when (event) {
            // Each EnterScreen launches a new fetch, and nothing skips or cancels a fetch that is
            // already running.
            ChooseCardEvent.EnterScreen -> loadCards()
            ChooseCardEvent.OnDismissClicked -> router.goToBack()
            ChooseCardEvent.OnBackClicked -> router.goToBack()
            ChooseCardEvent.OnDismissDialogClicked -> {
                // copy keeps isLoading and chooseCard, so card data that was already loaded stays
                // on screen.
                _viewState.value = _viewState.value.copy(error = null)
            }
            is ChooseCardEvent.OnTermsAndConditionsClicked -> router.navigateToPolicyDialog(
                PolicyViewModel("", "", event.html)
            )
        }
    }

    /**
     * The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun loadCards() = viewModelScope.launch {
        // The first lambda handles failure and the second handles success, and each leaves the
        // other's field unchanged.
        chooseCardService.getChooseCard().fold(
            { e ->
                _viewState.value = _viewState.value.copy(isLoading = false, error = e)
            },
            { data ->
                _viewState.value = _viewState.value.copy(isLoading = false, chooseCard = data)
            },
        )
    }
}
