package com.fenleren.hotelsapp.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

// What the phone itself does around the app: its GPS and the system's permission dialog.

/** The phone's GPS puts it at [latitude], [longitude] (the location stand-in hands this to the app). */
fun deviceAt(latitude: Double, longitude: Double) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // A GPS fix is simulated, which becomes the last known location and reaches the provider's
    // listeners.
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        // A Location's time is 0 unless set, so it is stamped with now.
        it.time = System.currentTimeMillis()
    })
}

/** The user has allowed the app the phone's location. */
fun allowLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** The user refuses what the system's permission dialog that [activity] (or a fragment of it) opened last asks for. */
fun refusePermission(activity: Activity) {
    var asked: ShadowActivity.PermissionsRequest? = null
    // The request can come after an asynchronous load, so the test waits for it.
    waitUntil { shadowOf(activity).lastRequestedPermission?.also { asked = it } != null }
    val permissions = asked!!.requestedPermissions
    // Every permission asked is answered DENIED, in an array of the same length.
    activity.onRequestPermissionsResult(asked!!.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
    // One looper step, so whatever the refusal triggers has run before the caller checks.
    waitUntil { true }
}
