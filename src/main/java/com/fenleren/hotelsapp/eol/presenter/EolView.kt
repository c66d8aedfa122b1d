/*
 * Callbacks the presenter uses to show either the final end-of-life dialog or the transition
 * dialog.
 */
package com.fenleren.hotelsapp.eol.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.DialogBody

interface EolView: LoadingView, AlertView {

    fun showEol(body: DialogBody)

    fun showEolTransition(body: DialogBody)

}
