/*
 * Carries the FNBO enabled flag, a nullable has-card flag and optional card info.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.domain.FNBOCardInfo

data class FNBOCardViewModel(
    val isFNBOEnabled: Boolean,
    val hasFNBOCard: Boolean?,
    val fnboCardInfo: FNBOCardInfo? = null
)
