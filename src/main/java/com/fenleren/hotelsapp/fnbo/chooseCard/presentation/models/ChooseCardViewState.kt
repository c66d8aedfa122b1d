/*
 * Choose-card screen state: a loading flag plus optional loaded data or domain error, both null by
 * default.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCard

data class ChooseCardViewState(
    val isLoading: Boolean,
    val chooseCard: ChooseCard? = null,
    val error: DomainException? = null
)
