package com.fenleren.hotelsapp.resultspage.container.presentation

import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.coroutines.CoroutineScope

/**
 * Launches [block] in the view model's scope; a DomainException stops the spinner and is surfaced
 * through error instead of escaping the coroutine.
 */
fun SearchResultsPageViewModel.launchSafe(block: suspend CoroutineScope.() -> Unit) =
    launch {
        // Only DomainException is caught; any other exception propagates as usual and leaves
        // loading as it was.
        try {
            block()
        } catch (e: DomainException) {
            loading.value = false
            error.value = e
        }
    }
