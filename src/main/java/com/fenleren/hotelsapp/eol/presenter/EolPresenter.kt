/*
 * Loads the stored end-of-life settings and turns them into dialog content for the view. The
 * boolean passed to viewReady picks either the final end-of-life message or the transition
 * message. viewReady fills data inside launch and only then calls the view. navigateToStore reads
 * the store link from that same data, so viewReady's load must finish first.
 */
package com.fenleren.hotelsapp.eol.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.MinVersionApp

class EolPresenter(
        view: EolView,
        private val router: Router,
        private val preferencesHelper: PreferencesHelper,
        private val labelManager: LabelManager) : ViewModel() {

    /**
     * Typed nullable and read through weak, so each view call uses ?. and is skipped when no view
     * is returned.
     */
    private val view: EolView? by weak(view)

    private var data: MinVersionApp? = null

    fun viewReady(isEol: Boolean) {
        launch {
            data = preferencesHelper.getEolPreferences()
            if(isEol)
                view?.showEol(getEolBody())
            else
                view?.showEolTransition(getTransitionBody())
        }
    }

    private fun toDialogBody(isEol: Boolean) = DialogBody(
            title = if(isEol) "We Moved to Choice!" else "We're Moving to Choice Hotels!",
            body = if(isEol) data?.endOfLifeMessage else data?.transitionMessage,
            acceptButton = "Download Choice App",
            cancelButton = "Continue",
            icon = R.drawable.ic_check)

    private fun getTransitionBody() = toDialogBody(false)

    private fun getEolBody() = toDialogBody(true)

    fun navigateToStore() {
        launch {
            router.navigateToBrowser(data!!.appStoreLink)
        }
    }

    fun close() {
        router.close()
    }

    fun closeAffinity(){
        router.closeAffinity()
    }
}
