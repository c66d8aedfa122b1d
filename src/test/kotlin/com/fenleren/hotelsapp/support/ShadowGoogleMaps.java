package com.fenleren.hotelsapp.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part for Google Maps (play-services-maps 19.0.0): on a phone the map comes from
 * Google Play services, which Robolectric lacks, so the map never became ready. This stands in
 * for it: getMapAsync of a MapView or SupportMapFragment answers on the main looper with a
 * GoogleMap that keeps what the app gives it (markers with their positions, titles, snippets and
 * tags, the camera's moves, the info-window adapter, the marker click listener, the map type and
 * the ui settings). No tiles are drawn. A run taps a kept marker with {@link ShadowGoogleMap#tap}.
 * Only the members that the app calls are stood in for; the others are the library's own.
 */
public final class ShadowGoogleMaps {
    private ShadowGoogleMaps() {}

    /** The map of the SupportMapFragment or MapView that {@code activity} shows, once the app has asked for it. */
    public static ShadowGoogleMap shownMap(FragmentActivity activity) {
        // Fragments are searched before the view tree.
        ShadowGoogleMap map = mapIn(activity.getSupportFragmentManager());
        return map != null ? map : mapIn(activity.getWindow().getDecorView());
    }

    private static ShadowGoogleMap mapIn(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                ShadowSupportMapFragment shadow = Shadow.extract(fragment);
                // Null until the app has called getMapAsync.
                if (shadow.map != null) return Shadow.extract(shadow.map);
            }
            // Child fragment managers are searched too, so a map inside a nested fragment is
            // found.
            ShadowGoogleMap inChild = mapIn(fragment.getChildFragmentManager());
            if (inChild != null) return inChild;
        }
        return null;
    }

    private static ShadowGoogleMap mapIn(View view) {
        if (view instanceof MapView) {
            ShadowMapView shadow = Shadow.extract(view);
            return shadow.map != null ? Shadow.extract(shadow.map) : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ShadowGoogleMap map = mapIn(group.getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }

    /** Answers {@code callback} on the main looper with {@code map}, or with a new map drawn in {@code frame}. */
    private static GoogleMap answer(GoogleMap map, ViewGroup frame, OnMapReadyCallback callback) {
        GoogleMap ready = map;
        if (ready == null) {
            // The map is built with a null delegate. Only the members stood in for below work, and
            // any other member reaches that null delegate.
            ready = ReflectionHelpers.callConstructor(GoogleMap.class, ClassParameter.from(IGoogleMapDelegate.class, null));
            ((ShadowGoogleMap) Shadow.extract(ready)).frame = frame;
        }
        GoogleMap answered = ready;
        // Posted, not called at once, so onMapReady runs only when the main looper is idled.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(answered));
        // Later getMapAsync calls reuse this map, so every callback gets the same one.
        return ready;
    }

    /** A MapView without a map engine: it draws nothing and answers getMapAsync. */
    @Implements(value = MapView.class, isInAndroidSdk = false)
    public static class ShadowMapView extends ShadowViewGroup {
        GoogleMap map;

        @Implementation protected void getMapAsync(OnMapReadyCallback callback) { map = answer(map, realViewGroup, callback); }
        @Implementation protected void onCreate(Bundle savedInstanceState) {}
        @Implementation protected void onStart() {}
        @Implementation protected void onResume() {}
        @Implementation protected void onPause() {}
        @Implementation protected void onStop() {}
        @Implementation protected void onDestroy() {}
        @Implementation protected void onSaveInstanceState(Bundle outState) {}
        @Implementation protected void onLowMemory() {}
    }

    /** A SupportMapFragment whose view is an empty frame and which answers getMapAsync. */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class ShadowSupportMapFragment {
        GoogleMap map;
        private FrameLayout frame;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            frame = new FrameLayout(inflater.getContext());
            // A map asked for before the view existed is given its frame now. Until then no info
            // window can show.
            if (map != null) ((ShadowGoogleMap) Shadow.extract(map)).frame = frame;
            return frame;
        }

        @Implementation protected void getMapAsync(OnMapReadyCallback callback) { map = answer(map, frame, callback); }
    }

    /** The map: keeps the markers, the camera, the listeners and the settings it is given. */
    @Implements(value = GoogleMap.class, isInAndroidSdk = false)
    public static class ShadowGoogleMap {
        private final List<Marker> markers = new ArrayList<>();
        private CameraMove camera;
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private UiSettings uiSettings;
        private int mapType = GoogleMap.MAP_TYPE_NORMAL;
        private View infoWindow;
        private ViewGroup frame;

        @Implementation protected void __constructor__(IGoogleMapDelegate delegate) {}

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = ReflectionHelpers.callConstructor(Marker.class, ClassParameter.from(zzah.class, null));
            ShadowMarker shadow = Shadow.extract(marker);
            shadow.position = options.getPosition();
            shadow.title = options.getTitle();
            shadow.snippet = options.getSnippet();
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void clear() {
            markers.clear();
            // Clearing the map also closes its info window.
            showInfoWindow(null);
        }

        /**
         * Only updates made by ShadowCameraUpdateFactory carry a CameraMove.
         */
        @Implementation protected void moveCamera(CameraUpdate update) { camera = ObjectWrapper.unwrap(update.zza()); }
        /**
         * Nothing is animated: the camera lands at once.
         */
        @Implementation protected void animateCamera(CameraUpdate update) { moveCamera(update); }
        @Implementation protected void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
        @Implementation protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) { markerClickListener = listener; }
        @Implementation protected int getMapType() { return mapType; }
        @Implementation protected void setMapType(int type) { mapType = type; }

        @Implementation
        protected UiSettings getUiSettings() {
            // Made once, so the settings the app sets stay on the same object.
            if (uiSettings == null) {
                uiSettings = ReflectionHelpers.callConstructor(UiSettings.class, ClassParameter.from(IUiSettingsDelegate.class, null));
            }
            return uiSettings;
        }

        /** The markers on the map, in the order they were added. */
        public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

        /** Where the camera was last moved to: its centre, and the zoom (NaN when it frames bounds). */
        public LatLng getCameraTarget() { return camera == null ? null : camera.target; }
        public float getCameraZoom() { return camera == null ? Float.NaN : camera.zoom; }

        /** The open info window, as the app's adapter made it; it shows over the map (null when none is open). */
        public View getInfoWindow() { return infoWindow; }

        private void showInfoWindow(View window) {
            // The previous window is removed, so at most one shows.
            if (infoWindow != null && frame != null) frame.removeView(infoWindow);
            infoWindow = window;
            if (window != null && frame != null) {
                // measured unbounded, as the map measures the window it draws
                window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                frame.addView(window, new FrameLayout.LayoutParams(window.getMeasuredWidth(), window.getMeasuredHeight(), Gravity.CENTER));
            }
        }

        /**
         * A tap on {@code marker} as the map handles it: the app's listener hears it first; unless the
         * listener consumes it, the camera centres on the marker and, if the marker has a title, its
         * info window opens.
         */
        public void tap(Marker marker) {
            // When the listener returns true it has consumed the tap, so the camera and info
            // window stay as they were.
            if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
            // The last zoom is kept, which is NaN if none was set or the camera last framed
            // bounds.
            camera = new CameraMove(marker.getPosition(), camera == null ? Float.NaN : camera.zoom);
            ShadowMarker shadow = Shadow.extract(marker);
            if (shadow.title == null) return;
            if (infoWindowAdapter != null) {
                View window = infoWindowAdapter.getInfoWindow(marker);
                // getInfoWindow is asked first, then getInfoContents. If both give null, any open
                // window closes.
                showInfoWindow(window != null ? window : infoWindowAdapter.getInfoContents(marker));
            }
            // Marked shown even when no adapter or view gave a window.
            shadow.infoWindowShown = true;
        }
    }

    /** A marker: keeps its position, title, snippet and tag. */
    @Implements(value = Marker.class, isInAndroidSdk = false)
    public static class ShadowMarker {
        LatLng position;
        String title;
        String snippet;
        Object tag;
        @RealObject Marker real;
        boolean infoWindowShown;

        @Implementation protected void __constructor__(zzah delegate) {}
        @Implementation protected LatLng getPosition() { return position; }
        @Implementation protected String getTitle() { return title; }
        @Implementation protected String getSnippet() { return snippet; }
        @Implementation protected Object getTag() { return tag; }
        @Implementation protected void setTag(Object value) { tag = value; }
        @Implementation protected boolean isInfoWindowShown() { return infoWindowShown; }
        /**
         * Equality and hash go by the marker object itself, so markers work in lists and as map
         * keys without the null delegate.
         */
        @Override @Implementation public boolean equals(Object other) { return other == real; }
        @Override @Implementation public int hashCode() { return System.identityHashCode(real); }
    }

    /** The map's ui settings, as the app sets them. */
    @Implements(value = UiSettings.class, isInAndroidSdk = false)
    public static class ShadowUiSettings {
        /**
         * Both start enabled until the app turns them off.
         */
        private boolean mapToolbar = true;
        private boolean gestures = true;

        @Implementation protected void __constructor__(IUiSettingsDelegate delegate) {}
        @Implementation protected void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
        @Implementation protected boolean isMapToolbarEnabled() { return mapToolbar; }
        /**
         * One flag backs every gesture getter.
         */
        @Implementation protected void setAllGesturesEnabled(boolean enabled) { gestures = enabled; }
        @Implementation protected boolean isScrollGesturesEnabled() { return gestures; }
        @Implementation protected boolean isZoomGesturesEnabled() { return gestures; }
    }

    /** Camera updates carry where they move the camera to. */
    @Implements(value = CameraUpdateFactory.class, isInAndroidSdk = false)
    public static class ShadowCameraUpdateFactory {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            return update(new CameraMove(latLng, zoom));
        }

        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
            // Bounds keep only their centre, and the size and padding are not used.
            return update(new CameraMove(bounds.getCenter(), Float.NaN));
        }

        private static CameraUpdate update(CameraMove move) {
            return ReflectionHelpers.callConstructor(CameraUpdate.class,
                ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(move)));
        }
    }

    /** Marker icons hold the app's bitmap. */
    @Implements(value = BitmapDescriptorFactory.class, isInAndroidSdk = false)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
            return new BitmapDescriptor(ObjectWrapper.wrap(bitmap));
        }
    }

    static final class CameraMove {
        final LatLng target;
        final float zoom;

        CameraMove(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }
}
