/*
 * The show method takes a cancelable flag, which defaults to false when omitted.
 */
package com.fenleren.hotelsapp.common

interface LoadingView {
	fun showLoadingDialog(cancelable: Boolean = false)
	fun hideLoadingDialog()
}
