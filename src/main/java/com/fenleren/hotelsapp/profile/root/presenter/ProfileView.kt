/*
 * Profile screen contract: no-connectivity handling plus an offline-mode check.
 */
package com.fenleren.hotelsapp.profile.root.presenter

import com.fenleren.hotelsapp.common.NoConnectivityView

interface ProfileView : NoConnectivityView {
    fun isOfflineMode(): Boolean
}
