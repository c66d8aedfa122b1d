package com.fenleren.hotelsapp.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.fenleren.hotelsapp.RadissonApiClientDefinition
import com.fenleren.hotelsapp.RadissonServiceFactory
import com.fenleren.hotelsapp.data.api.RadissonService
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

// What the phone itself does around the app: its GPS, its network and the system's permission dialog.

/** The phone's GPS puts it at [latitude], [longitude] (the location stand-in hands this to the app). */
fun deviceAt(latitude: Double, longitude: Double) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
    })
}

/** The user has allowed the app the phone's location. */
fun allowLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** The user refuses what the system's permission dialog that [activity] (or a fragment of it) opened last asks for. */
fun refusePermission(activity: Activity) {
    var asked: ShadowActivity.PermissionsRequest? = null
    waitUntil { shadowOf(activity).lastRequestedPermission?.also { asked = it } != null }
    val permissions = asked!!.requestedPermissions
    activity.onRequestPermissionsResult(asked!!.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
    waitUntil { true }
}

/** The app's requests pass through [interceptor] on their way to the network; the app's API client is built again on that HTTP client. */
fun interceptRequests(interceptor: Interceptor) {
    val koin = GlobalContext.get()
    val client = koin.get<OkHttpClient>().newBuilder().addInterceptor(interceptor).build()
    koin.loadModules(listOf(module {
        single { client }
        single(named<RadissonService>(), definition = RadissonServiceFactory)
        single(definition = RadissonApiClientDefinition)
    }))
}

/** The app's requests to [path] fail while [down] holds, as when the network drops; the list gets each one that failed. */
fun dropAnswers(path: String, down: () -> Boolean = { true }): List<String> {
    val failed = CopyOnWriteArrayList<String>()
    interceptRequests { chain ->
        if (chain.request().url.encodedPath == path && down()) {
            failed += path
            throw IOException("network down")
        }
        chain.proceed(chain.request())
    }
    return failed
}
