/*
 * Helpers for device location and map camera positioning. Static methods turn a Location into a
 * LatLng or into a north-up, untilted CameraUpdate, and they pass null through as null. Another
 * static method reads a last-known fix from the platform LocationManager, trying fine accuracy
 * first and then coarse. Instance methods go through one lazily created wrapper around the fused
 * location provider client, got with getInstance, to start or stop listener updates and fetch the
 * last cached location.
 */
package com.zenribex.cycle.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.zenribex.map.HsMapConstants;

public class LocationUtil implements HsMapConstants {
	
	private static final String LOG_TAG = "LocationUtil";
	/**
	 * Set once by initInstance; later calls reuse it and ignore the Context they pass in.
	 */
	public static LocationUtil instance;

	private final FusedLocationProviderClient fusedLocationProviderClient;
	
	private LocationUtil(Context ctx) {
		fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx);
	}
	
    /**
     * Tries the best enabled fine-accuracy provider first, then falls back to coarse. When nothing
     * matches, getBestProvider returns null and getLastKnownLocation then throws
     * IllegalArgumentException. That exception is caught and logged so the coarse attempt still
     * runs. Returns null when neither attempt yields a fix.
     */
    public static Location getLocationPassiveFallback(Context context) {
	    	LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        Criteria coarseCriteria = new Criteria();
        coarseCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
        Location location = null;
        try {
	        	String locationProvider = locationManager.getBestProvider(criteria, true);
	        	location = locationManager.getLastKnownLocation(locationProvider);
        }catch(IllegalArgumentException e) {
        	Log.w(LOG_TAG, "No fine location provider");
        }
        
        try {
	        	// Also reached when the fine provider existed but had no cached fix.
	        	if(location == null) {
		        	// try the coarse provider
		        	String coarseLocationProvider = locationManager.getBestProvider(coarseCriteria, true);
		        	location = locationManager.getLastKnownLocation(coarseLocationProvider);
        		}
        }catch(IllegalArgumentException e) {
        	Log.w(LOG_TAG, "No coarse location provider");
        }
        return location;
    }
	
	public static LatLng latLngFromLocation(Location loc) {
		if (loc == null) {
			return null;
		}
		
		return new LatLng(loc.getLatitude(), loc.getLongitude());
	}
	
	public static CameraUpdate cameraUpdateFromLocation(Location loc) {
		// Default zoom level is 18.
		return cameraUpdateFromLocation(loc, 18.0F);
	}
	
	public static CameraUpdate cameraUpdateFromLocation(Location loc, float zoom) {
		return cameraUpdateFromLatLngAndZoom(latLngFromLocation(loc), zoom);
	}
	
	
	public static CameraUpdate cameraUpdateFromLatLngAndZoom(LatLng loc, float zoom) {
		if (loc == null) {
			return null;
		}
		
		// Bearing and tilt are fixed at 0, so the camera faces north and looks straight down
		// whatever bearing the Location carries.
		return CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
	            .target(loc).zoom(
	            		zoom)
	            .bearing(0)
	            .tilt(0)
	            .build());
		
	}
	
	
	public static Location getZenribexHqLocation() {
		Location hqLoc = new Location("com.zenribex");
		hqLoc.setLatitude(38.959926);
		hqLoc.setLongitude(-77.082465);
		return hqLoc;
	}
	
	
	public static void initInstance(Context ctx) {
		if (instance == null) {
			instance = new LocationUtil(ctx);
		}
	}
	
	/**
	 * Creates the single instance on the first call; later calls return that same instance.
	 */
	public static LocationUtil getInstance(Context _ctx) {
		Log.d("test100", "getInstance");
		initInstance(_ctx);
		return instance;
	}
	
	public boolean requestLocationUpdates(LocationRequest locationRequest, LocationListener listener) {
		fusedLocationProviderClient.requestLocationUpdates(locationRequest, listener, null);
		return true;
	}
	
	
	public void removeLocationUpdates(LocationListener listener) {
		fusedLocationProviderClient.removeLocationUpdates(listener);
	}
	
	
	/**
	 * The Task's result can be null when the provider has no cached location.
	 */
	public Task<Location> getLocationPassive() {
		return fusedLocationProviderClient.getLastLocation();
	}
	
}
