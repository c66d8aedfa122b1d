/*
 * Contract the send-email presenter drives: inherited loading and alert display, plus topic
 * listing and a not-found state.
 */
package com.fenleren.hotelsapp.sendemail.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.SendEmailTopic

interface SendEmailView : LoadingView, AlertView {
    fun displayTopics(sendEmailTopics: List<SendEmailTopic>)
    fun showNotFoundError()
}
