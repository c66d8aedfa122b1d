/*
 * Immutable screen state made of a loading flag and an optional RedirectCard result or
 * DomainException, both null by default.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCard

data class RedirectCardViewState(
    val isLoading: Boolean,
    val redirectCard: RedirectCard? = null,
    val error: DomainException? = null
)
