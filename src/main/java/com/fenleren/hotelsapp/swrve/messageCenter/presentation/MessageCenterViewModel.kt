/*
 * Drives the message center screen: UI events enter through handleEvent, are routed to handlers
 * that call the campaign service or router, and the results are written into one state flow that
 * the UI observes. Entering the screen loads campaigns and keeps a load error in state until the
 * dialog is dismissed. Clicking a campaign shows it and then marks it seen locally, while deleting
 * one asks the service to remove it and drops it from the list in separate coroutines.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.common.EventHandler
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterCampaign
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageStatus
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterEvent
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MessageCenterViewModel(
    private val messageCenterService: MessageCenterService,
    private val mainRouter: MainRouter
) : ViewModel(), EventHandler<MessageCenterEvent> {

    /**
     * Handlers never edit this state in place; each one replaces the value with a copy holding a
     * new list.
     */
    private val _viewState = MutableStateFlow(MessageCenterState())
    val viewState: StateFlow<MessageCenterState> = _viewState.asStateFlow()

    override fun handleEvent(event: MessageCenterEvent) {
        when (event) {
            MessageCenterEvent.OnBackClicked -> onBackClicked()
            MessageCenterEvent.EnterScreen -> getCampaigns()
            MessageCenterEvent.OnDismissDialogClicked -> onDismissDialog()
            is MessageCenterEvent.OnCampaignClicked -> onCampaignClicked(event.id)
            is MessageCenterEvent.OnDeleteCampaign -> onCampaignDeleted(event.id)
        }
    }

    /**
     * The local status changes to SEEN only after showCampaign has been called in this coroutine.
     */
    private fun onCampaignClicked(id: Int) = viewModelScope.launch {
        messageCenterService.showCampaign(id)
        updateCampaignStatus(id)
    }

    private fun onDismissDialog() {
        _viewState.value = _viewState.dismissError()
    }

    private fun onCampaignDeleted(id: Int) {
        // Removal in the service and removal from the shown list run in separate coroutines, so
        // the list update neither waits for nor depends on the service call.
        viewModelScope.launch {
            messageCenterService.removeCampaign(id)
        }

        viewModelScope.launch {
            removeCampaignItem(id)
        }
    }

    private fun removeCampaignItem(id: Int) {
        _viewState.value = _viewState.value.copy(
            campaigns = _viewState.value.campaigns
                .toMutableList().apply {
                    // Only the first item with a matching id is removed, and an unknown id leaves
                    // the list as it is.
                    this.firstOrNull { it.id == id }?.let {
                        this@apply.remove(it)
                    }
                }
        )
    }

    private fun onBackClicked() {
        mainRouter.goToBack()
    }

    private fun getCampaigns() = viewModelScope.launch {
        // sortedBy on a Boolean puts false before true and keeps order among equals, so [SEEN a,
        // NEW b, SEEN c] becomes [b, a, c].
        messageCenterService.getCampaigns()
            .right().map { campaigns ->
                // Unseen campaigns first
                _viewState.value = _viewState.setCampaigns(
                    campaigns.sortedBy { it.status == MessageStatus.SEEN }
                )
                campaigns
            }
            .left().map { error: DomainException ->
                _viewState.value = _viewState.value.copy(isLoading = false, error = error)
                error
            }
    }

    private fun updateCampaignStatus(id: Int) {
        _viewState.value = _viewState.value.copy(
            campaigns = _viewState.value.campaigns
                .toMutableList().apply {
                    // Every item with the id is marked, unlike removal, which drops only the first
                    // match.
                    for (i in indices) {
                        val item = get(i)
                        if (item.id == id)
                            this[i] = item.copy(status = MessageStatus.SEEN)
                    }
                }
        )
    }

    /**
     * Also ends loading, so the error dialog and spinner close together.
     */
    private fun MutableStateFlow<MessageCenterState>.dismissError(): MessageCenterState =
        value.copy(isLoading = false, error = null)

    private fun MutableStateFlow<MessageCenterState>.setCampaigns(
        campaigns: List<MessageCenterCampaign>
    ): MessageCenterState =
        value.copy(isLoading = false, campaigns = campaigns)
}
