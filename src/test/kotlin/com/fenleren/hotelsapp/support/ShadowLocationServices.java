package com.fenleren.hotelsapp.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Google Play services' location (play-services-location 21.0.1): on a phone
 * the fused location provider and the location-settings check are Play services, which
 * Robolectric lacks, so neither ever answered. This stands in for them: the settings check
 * succeeds, and location updates deliver the device's location as Robolectric's LocationManager
 * holds it (its last known location at once, then each one that a run sets with
 * shadowOf(locationManager).simulateLocation, as a phone's GPS would give it). Only the members
 * that the app calls are stood in for; the client's others are not.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    /**
     * Both overloads give a client over the given context's location manager; an Activity is used
     * as the Context it is.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedClient(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedClient(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new Settings(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new Settings(context);
    }

    /**
     * Location is on, so the check succeeds. A screen of an app that no longer runs (a test that has
     * ended, whose code still answers its network calls in the next one) gets no answer, as a process
     * that has ended gets none.
     */
    static final class Settings implements SettingsClient {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            // Robolectric gives each test a new application, so a context whose application is not
            // the current one belongs to a test that has ended.
            if (context.getApplicationContext() != RuntimeEnvironment.getApplication()) {
                // This task is never completed, so no success or failure listener of it ever runs.
                return new TaskCompletionSource<LocationSettingsResponse>().getTask();
            }
            // The arguments are GPS, network and BLE usable, then GPS, network and BLE present:
            // GPS and network are on, and BLE is absent.
            LocationSettingsStates states = new LocationSettingsStates(true, true, false, true, true, false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException(); }
    }

    /** Hands each location of the device's location manager to the app's callbacks. */
    static final class FusedClient implements FusedLocationProviderClient {
        private final LocationManager manager;
        /**
         * Keyed by the app's callback, so that removeLocationUpdates(callback) can find the
         * platform listener registered for it.
         */
        private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

        FusedClient(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // A second request with the same callback first drops the earlier listener; otherwise
            // that callback would get each location twice.
            removeLocationUpdates(callback);
            // A null looper means the calling thread's looper.
            if (looper == null) looper = Looper.myLooper();
            android.location.LocationListener listener =
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            // the passive provider hears the locations of every provider
            manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
            // The last known location is posted to the looper rather than delivered here, so the
            // callback first runs after this method has returned, as with an asynchronous
            // provider.
            Location last = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (last != null) {
                new Handler(looper).post(() -> {
                    // Dropped if the callback was removed or requested again before the post ran,
                    // so a replaced listener never delivers.
                    if (listeners.get(callback) == listener) listener.onLocationChanged(last);
                });
            }
            // An already successful task; the registration itself cannot fail here.
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            android.location.LocationListener listener = listeners.remove(callback);
            // Removing a callback that holds no listener does nothing and still succeeds.
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        /**
         * Each of these throws at once, so a call to one fails the test instead of leaving a task
         * that never ends.
         */
        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException(); }
        @Override public Task<Void> flushLocations() { throw new UnsupportedOperationException(); }
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { throw new UnsupportedOperationException(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { throw new UnsupportedOperationException(); }
        @Override public Task<Location> getLastLocation() { throw new UnsupportedOperationException(); }
        @Override public Task<Location> getLastLocation(LastLocationRequest request) { throw new UnsupportedOperationException(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { throw new UnsupportedOperationException(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> removeLocationUpdates(LocationListener listener) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> setMockLocation(Location location) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> setMockMode(boolean mockMode) { throw new UnsupportedOperationException(); }
    }
}
