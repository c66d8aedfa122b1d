/*
 * Routes the loading view's show and hide calls to a shared counting manager, and ignores the
 * cancelable flag.
 */
package com.fenleren.hotelsapp.common.view

import com.fenleren.hotelsapp.common.LoadingView

interface ComponentLoading : LoadingView {

    val loadingDialogManager: LoadingDialogManager

    override fun hideLoadingDialog() {
        loadingDialogManager.stopLoading()
    }

    override fun showLoadingDialog(cancelable: Boolean) {
        loadingDialogManager.startLoading()
    }
}
