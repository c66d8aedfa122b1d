/*
 * A single-method contract for views that can display a no-connectivity alert.
 */
package com.fenleren.hotelsapp.common

interface NoConnectivityView {
	fun showNoConnectivityAlert()
}
