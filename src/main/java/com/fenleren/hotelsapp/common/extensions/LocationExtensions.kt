package com.fenleren.hotelsapp.common.extensions

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Requests location updates from [client] and hands the first location delivered to [onLocation],
 * then stops the updates; they also stop when this owner is destroyed. The caller must hold the
 * location permission.
 */
@SuppressLint("MissingPermission")
fun LifecycleOwner.locationUpdates(
    client: FusedLocationProviderClient,
    request: LocationRequest,
    onLocation: (Location) -> Unit
) {
    val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a location is skipped, and updates keep coming.
            val location = result.lastLocation ?: return
            // Updates are stopped before onLocation runs.
            client.removeLocationUpdates(this)
            onLocation(location)
        }
    }
    // The destroy observer stops the updates even when no location ever arrived.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            client.removeLocationUpdates(callback)
        }
    })
    // Results are delivered on the main thread.
    client.requestLocationUpdates(request, callback, Looper.getMainLooper())
}
