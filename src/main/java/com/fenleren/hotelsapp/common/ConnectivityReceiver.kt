/*
 * Broadcast receiver that passes each broadcast's connection state to a shared companion callback,
 * which does nothing until assigned. The state is true only when an active network exists and
 * reports being connected, so a network that is only connecting gives false.
 */
package com.fenleren.hotelsapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        var onNetworkConnectionChanged : (isConnected: Boolean) -> Unit = {}
    }

    override fun onReceive(context: Context, intent: Intent) {
        onNetworkConnectionChanged.invoke(isConnectedOrConnecting(context))
    }

    fun isConnectedOrConnecting(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }
}
