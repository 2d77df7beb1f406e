/*
 * Shows the snap-cycle map as a locked satellite view whose camera is moved only by code, either
 * to the device's last known location or to fit markers for property results. getMapAsync hands
 * over the map in onMapReady, which configures it and only then registers on the bus. From there,
 * bus events for cycle state, result lists, focused results and stealth snaps clear, rebuild and
 * recolor markers. Two sparse arrays link markers and results in each direction, so marker clicks
 * and info-window clicks reach the controller as the matching result. A Timer for delayed zoom
 * retries is created on attach or resume and cancelled on pause, detach or a successful fit. The
 * bus registration is dropped on pause and renewed when the map is delivered again after resume.
 */
package com.zenribex.cycle.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.collection.LongSparseArray;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.Injector;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.CycleStageChangedEvent;
import com.zenribex.cycle.event.PropertyAddressListForLatLngHeadAvailable;
import com.zenribex.cycle.event.SnapResultFocusedEvent;
import com.zenribex.cycle.event.TakeSnapEvent;
import com.zenribex.cycle.util.LocationUtil;
import com.zenribex.map.HsMapConstants;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.util.BitmapUtil;
import com.zenribex.util.BusDriver;
import com.zenribex.util.ThreadUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Map fragment used during the snap cycle
 */
public class CycleMapFragment extends SupportMapFragment implements HsMapConstants {
    public static final String FRAG_TAG = "cycle_map_fragment";

    private static final String LOG_TAG = "CycleMapFragment";

    /**
     * Milliseconds to wait before each retry, used both by the Timer-based location retry and by
     * the view-posted bounds retry.
     */
    private static final int RETRY_ZOOM_INTERVAL = 1000;
    private static final int RETRY_ZOOM_MAX = 10;

    private GoogleMap map;

    /**
     * Starts as CANCEL, so results that arrive early are stored but not drawn until a RESULTS
     * state change.
     */
    private CycleManager.State currentState = CycleManager.State.CANCEL;

    @Inject
    Bus bus;
    @Inject
    CycleController controller;

    /**
     * Map used to relate result markers to their results
     */
    private SparseArray<HsPropertyAddressItem> markerToResult;

    /**
     * Map used to relate results to their markers
     */
    private LongSparseArray<Marker> markers;

    /**
     * The last list received from the bus, kept so entering RESULTS later can draw it.
     */
    private List<HsPropertyAddressItem> results;
    private HsPropertyAddressItem focusedResult;

    /**
     * Null between pause or detach and the next resume or attach, and also after a successful
     * marker fit. While null, no location retry is scheduled.
     */
    private Timer zoomToMyLocationTimer;

    /**
     * Pixels of padding around the fitted bounds, 5 until a laid-out view exists and then a
     * quarter of its height; for example, a height of 1200 gives 300.
     */
    private int markerBoundryPadding = 5;

    public static CycleMapFragment newInstance(Bundle bundle) {
        CycleMapFragment cycleMapFragment = new CycleMapFragment();
        if(null != bundle) cycleMapFragment.setArguments(bundle);
        return cycleMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects on create, which needs the activity attached because getInjector reads the
        // application through it.
        getInjector().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpMapIfNeeded();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onAttach already made a timer, so a new one is only needed after onPause cancelled it.
        if (zoomToMyLocationTimer == null) {
            zoomToMyLocationTimer = new Timer();
        }
        // The map is requested again on every resume because onPause dropped the bus registration,
        // which is renewed only inside onMapReady.
        setUpMapIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops event delivery while paused, and the pending retry timer is dropped with it.
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
        cancelTimer();
    }

    private void cancelTimer() {
        if (zoomToMyLocationTimer != null) {
            zoomToMyLocationTimer.cancel();
            zoomToMyLocationTimer = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initTimer();
    }

    private void initTimer() {
        // Cancelling first ensures at most one timer is held at a time.
        cancelTimer();
        zoomToMyLocationTimer = new Timer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelTimer();
    }

    /**
     * Requests the map and sets it up once it is ready.
     */
    private void setUpMapIfNeeded() {
        // If the view has not been laid out yet its height is 0, giving 0 padding.
        // zoomToAllMarkersShown computes it again before it is used.
        calculateBoundaryPadding();
        getMapAsync(
                new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                        setUpMap();
                       // Registering only after the map is set means bus handlers that draw
                       // markers normally find a non-null map.
                       BusDriver.tryBusRegister(LOG_TAG, bus, CycleMapFragment.this);
                    }
                }
        );
    }

    private void calculateBoundaryPadding() {
        if(null != getView()) {
            markerBoundryPadding = getView().getHeight() / 4;
        }
    }


    /**
     * Moves the camera to the last known location and configures the map's UI.
     */
    private void setUpMap() {
        if (!checkReady()) return;
        // The last known location moves the camera instantly at the map's minimum zoom level. The
        // listener runs when the task completes, which may be after setZoom below.
        LocationUtil.getInstance(getActivity())
            .getLocationPassive()
            .addOnSuccessListener(location -> {
                CameraUpdate cameraUpdate = LocationUtil.cameraUpdateFromLocation(location, map.getMinZoomLevel());
                if (cameraUpdate != null) {
                    map.moveCamera(cameraUpdate);
                }
            });
        // Requires the location permission to have been granted; the Maps API throws
        // SecurityException without it.
        map.setMyLocationEnabled(true);
        map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // All camera gestures and controls are off, so the user cannot move the view and only this
        // class positions the camera.
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnMarkerClickListener(buildOnMarkerClickListener());
        setZoom();
    }

    private GoogleMap.OnMarkerClickListener buildOnMarkerClickListener() {
        return new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (markerToResult == null) {
                    Log.e(LOG_TAG, "Marker click with no markers!");
                    // Before any results are drawn there is nothing to look up. Returning false
                    // lets the map apply its default marker click handling, while true below
                    // consumes the click.
                    return false;
                }
                // Uses the same key as addMarkerFor, the hashCode of the marker's id string.
                HsPropertyAddressItem result = markerToResult.get(marker.getId().hashCode());
                controller.resultFocused(result);
                return true;
            }
        };
    }

    private void setZoom() {
        // Without markers the camera follows the device; with markers it fits them all.
        if (markers == null || markers.size() == 0) {
            // Set to user's current location
            zoomToMyLoc();
        } else {
            // Set to fit all markers on-screen
            zoomToAllMarkersShown();
        }
    }

    private void zoomToMyLoc() {
        // Only exceptions thrown while starting the location request are caught here. Such a
        // failure schedules a single retry through the timer.
        try {
            zoomToMyLoc(0);
        } catch (RuntimeException ex) {
            Log.w(LOG_TAG, "Failed to zoom to location");
            retryZoomToMyLocation(0);
        }
    }

    private void zoomToAllMarkersShown() {
        if (!checkReady()) return;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        Location location = null;
        // Tracks whether any point was added, because LatLngBounds.Builder.build fails on an empty
        // builder.
        boolean hasPoint = false;
        try {
            // getMyLocation throws IllegalStateException when the my-location layer is
            // unavailable; that case is treated as having no location.
            location = map.getMyLocation();
        } catch(IllegalStateException e) {
            //leave as null
        }
        if (location != null) {
            LatLng currentBound = LocationUtil.latLngFromLocation(location);
            if (currentBound != null) {
                bounds.include(currentBound);
                hasPoint = true;
            }
        }

        // Every marker is included, together with the device location when known, so both stay on
        // screen.
        if (markers != null) {
            for (int i = 0; i < markers.size(); i++) {
                bounds.include(markers.valueAt(i).getPosition());
                hasPoint = true;
            }
        }
        if (!hasPoint) return; // nothing to fit the camera to
        calculateBoundaryPadding();
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                markerBoundryPadding));
            // Once the markers are fitted, the timer is cancelled and nulled, which drops any
            // pending location retry and stops new ones until resume or attach creates a timer.
            cancelTimer();
        } catch (IllegalStateException ex) {
            // Occurs if the map fragment is not yet visible
            // reschedule for at least a second later, to give the fragment time to display
            if(null == getView())
                return; // no view to retry on

            // Posted on the view's handler, so it runs on the UI thread after RETRY_ZOOM_INTERVAL.
            // Each further failure posts another retry as long as a view exists.
            final Runnable retry = new Runnable() {
                @Override
                public void run() {
                    Log.w(LOG_TAG, "Retrying zoomToAllMarkersShown");
                    zoomToAllMarkersShown();
                }
            };

            getView().postDelayed(retry, RETRY_ZOOM_INTERVAL);
        }
    }

    private void zoomToMyLoc(final int retryNumber) {
        if (!checkReady()) return;
        // Asks for the last known location and animates to it using the single-argument camera
        // update; a null location leaves the camera where it is.
        LocationUtil.getInstance(requireContext())
            .getLocationPassive()
            .addOnSuccessListener(location -> {
                if (location != null) {
                    CameraUpdate cameraUpdate = LocationUtil.cameraUpdateFromLocation(location);
                    if (cameraUpdate != null) {
                        map.animateCamera(cameraUpdate);
                    }
                }
            });
    }

    private void retryZoomToMyLocation(final int repeatCounter) {
        // Runs on the Timer's background thread, so after checking the fragment is still added it
        // moves the map work to the UI thread, where the Maps API requires it.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Try again if needed
                if (getActivity() == null || !isAdded()) return;
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(LOG_TAG, "Re-attempting to animate to position: " + repeatCounter);
                        // A counter of -1 stays -1, and any other value advances; for example, 0
                        // becomes 1.
                        int newRepeatCounter = (-1 == repeatCounter) ? -1 : repeatCounter + 1;
                        try {
                            zoomToMyLoc(newRepeatCounter);
                        } catch (RuntimeException ex) {
                            Log.e(LOG_TAG, "Error retrying zoom", ex);
                        }
                    }
                });
            }
        };

        // When the timer has been cancelled, the retry is silently skipped.
        if (zoomToMyLocationTimer != null) {
            zoomToMyLocationTimer.schedule(timerTask, RETRY_ZOOM_INTERVAL);
        }
    }

    @Subscribe
    public void onCycleStateChanged(CycleStageChangedEvent event) {
        final CycleManager.State newState = event.getNewState();
        // Every state change removes the markers and clears the focus; RESULTS then draws the
        // stored results again.
        switch (newState) {
            case STEALTH:
                resetFragment();
                break;
            case RESULTS:
                resetFragment();
                updateResultsMarkers();
                break;
            default:
                resetFragment();
                break;
        }
        currentState = newState;
    }

    @Subscribe
    public void onResultsAvailable(PropertyAddressListForLatLngHeadAvailable event) {
        // Results are always stored. They are drawn now only if the cycle is already in RESULTS,
        // and otherwise on the later change into RESULTS.
        this.results = event.getResults();
        if(CycleManager.State.RESULTS == currentState) {
            updateResultsMarkers();
        }
    }

    private void updateResultsMarkers() {
        if (!checkReady()) return;

        // Clear the map
        markers = null;
        markerToResult = null;
        map.clear();

        // With no results the map stays empty and both arrays stay null, which the click listener
        // and highlightFocusedResult check for.
        if (this.results == null) {
            return;
        }

        // Add the results
        markers = new LongSparseArray<Marker>(this.results.size());
        markerToResult = new SparseArray<HsPropertyAddressItem>(this.results.size());
        for (HsPropertyAddressItem result : this.results) {
            addMarkerFor(result);
        }
        // Highlighting runs after every marker exists so that a focus set earlier applies, and
        // then the camera fits all the markers.
        highlightFocusedResult();
        zoomToAllMarkersShown();
        // An info-window tap selects the result, while a plain marker tap (the listener set in
        // setUpMap) only focuses it.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                HsPropertyAddressItem result = markerToResult.get(marker.getId().hashCode());
                controller.resultSelected(result);
            }
        });
    }

    /**
     * Removes each marker individually rather than clearing the whole map.
     */
    private void removeAllMarkers() {
        if (!checkReady()) return;
        if (markers == null) return;
        for (int i = 0; i < markers.size(); i++) {
            markers.valueAt(i).remove();
        }
        markers = null;
        markerToResult = null;
    }

    private void addMarkerFor(HsPropertyAddressItem result) {
        PropertyAddressItemDelegate propertyDelegate = PropertyAddressItemDelegate.newInstance(result);
        Log.v(LOG_TAG, "Adding marker for: " + propertyDelegate.getFullStreetAddress());
        Log.v(LOG_TAG, "Got Lat/Long: " + propertyDelegate.getLatitude() + " / " + propertyDelegate.getLongitude());

        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(propertyDelegate.getLatitude(), propertyDelegate.getLongitude()))
                .title(propertyDelegate.getFullStreetAddress())
                .snippet(propertyDelegate.getCityStateZip())
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil.buildMarkerBitmap(requireContext(), R.drawable.map_pin_blue)));
        Marker marker = map.addMarker(options);
        // markers is keyed by the result id and serves highlightFocusedResult, while
        // markerToResult is keyed by the marker-id hash and serves the click listeners. A repeated
        // result id replaces the earlier entry in markers.
        markers.put(propertyDelegate.getId(), marker);
        markerToResult.put(marker.getId().hashCode(), result);
    }

    @Subscribe
    public void onResultFocused(SnapResultFocusedEvent event) {
        focusedResult = event.getResult();
        highlightFocusedResult();
    }

    private void highlightFocusedResult() {
        if (results == null) {
            Log.w(LOG_TAG, "No results in onResultFocused");
            return;
        }
        if (markers == null) {
            Log.w(LOG_TAG, "No markers in onResultFocused");
            return;
        }
        // -1 is used when nothing is focused. Every marker whose key differs gets the blue pin
        // with its info window hidden.
        long focusedId = (focusedResult != null)
                ? focusedResult.getId().longValue() : -1L;
        // Turn off the "active" icon on all but the focused result
        for (int i = 0; i < markers.size(); i++) {
            long id = markers.keyAt(i);
            Marker marker = markers.get(id);
            // For example, with result ids 7 and 9 and focus on 9, marker 9 turns red and shows
            // its info window while 7 stays blue.
            if (id == focusedId) {
                // A fresh bitmap is built for every marker on every call.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil.buildMarkerBitmap(requireContext(), R.drawable.map_pin_red)));
                marker.showInfoWindow();
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil.buildMarkerBitmap(requireContext(), R.drawable.map_pin_blue)));
                marker.hideInfoWindow();
            }
        }
    }

    private void resetFragment() {
        // Markers are removed only when the map and the arrays exist, but the focus is cleared in
        // every case.
        removeAllMarkers();
        focusedResult = null;
    }

    @Subscribe
    public void onTakeStealthSnap(TakeSnapEvent event) {
        // Only stealth snaps are handled here and passed to the controller; any other snap is only
        // logged.
        if(!event.isStealth()) {
            Log.e(LOG_TAG, "Why non-stealth snap here?");
        } else {
            controller.stealthSnap();
        }
    }

    protected Injector getInjector() {
        // Assumes an attached activity whose application is a ZenriBexApplication; it is called
        // from onCreate.
        return (ZenriBexApplication) getActivity().getApplication();
    }

    private boolean checkReady() {
        // Every method that touches the map calls this first and stops, after a short toast, until
        // onMapReady has supplied the map.
        if (map == null) {
            Toast.makeText(getActivity(), R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
