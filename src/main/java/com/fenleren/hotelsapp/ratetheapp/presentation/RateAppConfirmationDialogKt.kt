/*
 * Bundle key under which the dialog receives the feedback email.
 */
@file:JvmName("RateAppConfirmationDialogKt")

package com.fenleren.hotelsapp.ratetheapp.presentation

const val RATE_APP_CONFIRMATION_FEEDBACK_EMAIL = "RATE_APP_CONFIRMATION_FEEDBACK_EMAIL"
