/*
 * Holds the redirect card screen state as a StateFlow and turns screen events into state changes
 * or navigation. State starts as loading. EnterScreen launches a request in viewModelScope, and
 * its result ends loading and fills in either redirectCard or error. OnSuccess leaves through the
 * router, and dismissing the dialog only clears the error. Each EnterScreen starts its own
 * request, and nothing cancels an earlier one.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenleren.hotelsapp.common.EventHandler
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardService
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RedirectCardEvent
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RedirectCardViewState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RedirectCardViewModel(
    private val redirectCardService: RedirectCardService,
    private val router: Router,
) : ViewModel(),
    EventHandler<RedirectCardEvent> {

    /**
     * Starting with isLoading true makes the first frame show the spinner before EnterScreen has
     * fired.
     */
    private val _viewState = MutableStateFlow(RedirectCardViewState(isLoading = true))
    val viewState: StateFlow<RedirectCardViewState> = _viewState.asStateFlow()

    override fun handleEvent(event: RedirectCardEvent) {
        when (event) {
            is RedirectCardEvent.EnterScreen -> loadRedirectUrl(event.cardType, event.originalOfCall)
            RedirectCardEvent.OnSuccess -> router.goToBackResult()
            // Only the error is cleared, so loading stays off and redirectCard stays as it was,
            // and no new request is made.
            RedirectCardEvent.OnDismissDialogClicked -> _viewState.value = _viewState.value.copy(error = null)
        }
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun loadRedirectUrl(cardType: String, originOfCall: OriginOfCall): Job = viewModelScope.launch {
        // The card type is sent as it came and the origin as its enum constant name.
        redirectCardService.getRedirectUrl(RedirectCardRequest(cardType = cardType, originOfCall = originOfCall.name))
            .map {
                // copy leaves error untouched, so only the loading flag and the card change here.
                _viewState.value = _viewState.value.copy(
                    isLoading = false,
                    redirectCard = it
                )
            }
            .left().map {
                _viewState.value = _viewState.value.copy(
                    isLoading = false,
                    error = it
                )
            }
    }
}
