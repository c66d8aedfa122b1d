/*
 * Adapts a LoyaltyCustomer into the response type that UserInformationEventData consumes, by
 * passing it to that response's constructor.
 */
@file:JvmName("UserInformationEventDataKt")

package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.domain.LoyaltyCustomer

fun LoyaltyCustomer.toUserInformation() = GetUserInformationInteractor.Response(this)
