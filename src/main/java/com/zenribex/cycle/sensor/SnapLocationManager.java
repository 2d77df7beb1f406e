package com.zenribex.cycle.sensor;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.cycle.util.LocationUtil;
import com.zenribex.debug.DebugManager;
import com.zenribex.model.SensorDebugData;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

@Singleton
public class SnapLocationManager {
	public static final String LOG_TAG = SnapLocationManager.class.getSimpleName();

    /**
     * Sensor arrays for ease of use
     */
    private static final int[] SENSOR_TYPES = {
        Sensor.TYPE_PRESSURE
    };

	private static final int DELAY_BETWEEN_LOCATION_UPDATES = 1000;

    /**
     * The time that we'll wait for a good location update.  If we
     * don't hear from our location provider for longer than this then we'll
     * mark the location manager as in a failed state.
     */
    private static final long LOCATION_FAILURE_INTERVAL = (30 * DateUtils.SECOND_IN_MILLIS);

    /**
     * Whether we're doing item 159
     */
    private static final boolean ENABLE_ITEM_159 = false;

    /**
     * Location accuracy is required in meters. Less than this value is required.
     */
    private static final int REQUIRED_LOCATION_ACCURACY_METERS = 80;

    /**
     * Location accuracy is also required in seconds since.  That is, if we're taking 10
     * seconds to get a fix then we really aren't capable of accurately calculating
     * the bearing to the subject
     */
    private static final int REQUIRED_LOCATION_ACCURACY_SECONDS_SINCE = 20;

    private static final int SENSOR_UPDATE_RATE = 1;

    private static final int TRY_NETWORK_INTERVAL = 5000;

	private Context context;

	private SensorManager sensorManager;

	private Location currentLocation;

	long offset;

    private Sensor mPressure;

	private com.google.android.gms.location.LocationListener googlePlayServiceLocationListener;

    private LocationListener listenerFine;
    protected boolean coarseLocationAvailable = true;
    protected boolean fineLocationAvailable = true;

    // The difference between phone time and CLOCK_GPS_FINE_TIME
    // We must assign it Long.MIN_VALUE because legit values can be negative
    private long GPS_TimeDifference = Long.MIN_VALUE;

    private GeomagneticField gf;
    private float altitude = 0;

	private float loc;

	private LocationManager androidFrameworkLocationManager;

    /**
     * When true the location accuracy and age requirements are not enforced
     */
    private boolean stealthMode = false;

	/**
	 * When location data stops coming back this value gets updated, we're assuming a bad
	 * connection condition and updating the UI accordingly
	 */
	private long lastGoodLocationTime;

    /**
     * Used for getting only 1 update
     */
    protected LocationListener singleUpdateListener = new LocationListener() {

		@Override
		public void onProviderDisabled(String provider) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

        @Override
        public void onLocationChanged(Location location) {

            Log.d(LOG_TAG, "Single Location Update Received: " + location.getLatitude() + "," + location.getLongitude());
            if (null != listenerFine && location != null) {
                listenerFine.onLocationChanged(location); // reuse the logic to determine if this is accurate
            }

            // unregister
            androidFrameworkLocationManager.removeUpdates(singleUpdateListener);
        }
    };

    /**
     * Listens to the pressure sensor
     */
    private LocationSensorEventListener locationEventListener;
    private LocationUtil locationUtil;

    @Inject
    public SnapLocationManager(@ApplicationContext Context context) {
		this.context = context;
	}

    // Start of dagger location stuff
    public void setCurrentLocation(Location l) {
        currentLocation = l;
    }
    // End of dagger location stuff

	public void init(SensorManager sensorManager) {
		this.sensorManager = sensorManager;
        this.lastGoodLocationTime = System.currentTimeMillis();

		// Calculate timezone and get UTC time offset
		Calendar nowCalendar = Calendar.getInstance();
		this.offset = nowCalendar.get(Calendar.ZONE_OFFSET) +
				nowCalendar.get(Calendar.DST_OFFSET);

        locationEventListener = new LocationSensorEventListener();
        mPressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
		androidFrameworkLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        this.locationUtil = LocationUtil.getInstance(context);

		// Kick off location services
		setLocationPassive();
	}

    public void startSensorss() {
        lastGoodLocationTime = System.currentTimeMillis();

        try {
            setLocationPassive();
            registerLocationListeners();
            sensorManager.registerListener(
                locationEventListener,
                mPressure,
                SensorManager.SENSOR_DELAY_GAME
            );
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to start sensors", e);
        }
    }

	/**
	 * Stop all sensors
	 */
    public void stopSensorss() {
        try {
            sensorManager.unregisterListener(locationEventListener);
            unregisterLocationListeners();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to stop sensors", e);
        }
    }

    public void setStealthMode(boolean stealthMode) {
        this.stealthMode = stealthMode;
    }

	public GeomagneticField getGeoField(){
		calculateAltitude();
		return gf;
	}

    private void calculateAltitude() {
        if (currentLocation == null) {
            Log.e(LOG_TAG, "Null location, can't calculate altitude");
            return;
        }

        long dateTime = currentLocation.getTime();

        if (altitude == 0) {
            gf = new GeomagneticField((float) currentLocation.getLatitude(),
                (float) currentLocation.getLongitude(),
                (float) currentLocation.getAltitude(),
                dateTime + offset);
        } else {
            gf = new GeomagneticField((float) currentLocation.getLatitude(),
                (float) currentLocation.getLongitude(),
                altitude,
                dateTime + offset);
        }
    }

    private void calculateAltitudeFromPressureSensor(SensorEvent event) {
        altitude =  SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]);
    }

    private void updateLocationWithFineLocation(final Location location) {
        if (GPS_TimeDifference == Long.MIN_VALUE) {
            GPS_TimeDifference = System.currentTimeMillis() - location.getTime();
        }

        location.setTime(location.getTime() + GPS_TimeDifference);
        currentLocation = location;
    }

    private void createLocationListeners() {

        googlePlayServiceLocationListener = new com.google.android.gms.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Log.v(LOG_TAG, "Goole Play Services Location, New Location");
                updateLocationWithFineLocation(location);
            }
        };

        listenerFine = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                switch (status) {
                    case LocationProvider.OUT_OF_SERVICE:
                    case LocationProvider.TEMPORARILY_UNAVAILABLE:
                        fineLocationAvailable = false;
                        break;
                    case LocationProvider.AVAILABLE:
                        fineLocationAvailable = true;
                }
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.v(LOG_TAG, "GPS enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.v(LOG_TAG, "GPS disabled");
            }

            @Override
            public void onLocationChanged(Location location) {
                Log.v(LOG_TAG, "Android Framework Location, New Location");
                updateLocationWithFineLocation(location);

            }

        };
    }

    public void requestLocationUpdate() {
        locationUtil.getLocationPassive()
            .addOnSuccessListener(location -> currentLocation = location);
    }

    private void registerLocationListeners() {
		setLocationPassive();
        createLocationListeners();
        LocationRequest request = new LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            DELAY_BETWEEN_LOCATION_UPDATES
        ).build();
        locationUtil.requestLocationUpdates(request, googlePlayServiceLocationListener);
	}

	private void unregisterLocationListeners() {
        locationUtil.removeLocationUpdates(googlePlayServiceLocationListener);
        androidFrameworkLocationManager.removeUpdates(listenerFine);
        androidFrameworkLocationManager.removeUpdates(singleUpdateListener);
	}

    /**
     * Get level data and push to DebugManager
     */
    public void populateDebugData(SensorDebugData sensorDebugData) {
        if (currentLocation == null) {
            Log.e(LOG_TAG, "No current location");
            return;
        }

        sensorDebugData.setLatitude(currentLocation.getLatitude());
        sensorDebugData.setLongitude(currentLocation.getLongitude());
        sensorDebugData.setAccuracy(currentLocation.getAccuracy());
        sensorDebugData.setTime(new Date(currentLocation.getTime()));
        sensorDebugData.setSpeed(currentLocation.getSpeed());
        sensorDebugData.setProvider(currentLocation.getProvider());

        sensorDebugData.setAccurate(validLocation(null));
    }

    private void setLocationPassive() {
        final Criteria criteriaFine = new Criteria();
        criteriaFine.setAccuracy(Criteria.ACCURACY_FINE);

        final Criteria criteriaCoarse = new Criteria();
        criteriaCoarse.setAccuracy(Criteria.ACCURACY_COARSE);

        locationUtil.getLocationPassive()
            .addOnSuccessListener(location -> {
                currentLocation = location;
            });
    }

    /**
     *
     * @return                  true if GPS_PROVIDER is enabled (user enabled location services in their phone settings)
     */
    public boolean checkLocationService() {
        return androidFrameworkLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

	protected float getSpeed() {

		if (currentLocation == null) {

			loc = 0;

		} else {

			loc = currentLocation.getSpeed();

		}

		return loc;

	}

	/**
	 * Check that the current location is accurate and recent enough, recording
	 * its age and accuracy in the given status when one is supplied
	 */
	protected boolean validLocation(SnapSensorStatus sensorStatus) {
        final long ageMillis;
		if (null == currentLocation) {
            Log.w(LOG_TAG, "Null location");
            if(sensorStatus != null){
                sensorStatus.locationAge = Integer.MAX_VALUE;
            }
			return false;
		} else {
			if (currentLocation.getTime() <= 0) {
                // no idea whe the fix time is, set clck time to invalid while avoiding
                //  erroring out the age calculation
                ageMillis = -1;
			} else {
                ageMillis = (System.currentTimeMillis() - currentLocation.getTime());
			}
		}

        if (sensorStatus != null){
            sensorStatus.locationAge = ageMillis;
        }

		if (ageMillis > (REQUIRED_LOCATION_ACCURACY_SECONDS_SINCE * DateUtils.SECOND_IN_MILLIS)) {
			Log.w(LOG_TAG, "\n\nThe location data is older than 5 seconds");
		}

		// Verify the location accuracy
		if (!stealthMode && currentLocation.getAccuracy() > REQUIRED_LOCATION_ACCURACY_METERS) {
			Log.w(LOG_TAG, "Required Accuracy not met\nRequired Accuracy: " + REQUIRED_LOCATION_ACCURACY_METERS + "m");
            if (sensorStatus != null) {
                sensorStatus.requiredLocationAccuracy = false;
            }
			return false;
		} else if (!stealthMode && ((ageMillis / DateUtils.SECOND_IN_MILLIS) > REQUIRED_LOCATION_ACCURACY_SECONDS_SINCE)) {
            Log.w(LOG_TAG, "Required time since accuracy not met: " + ageMillis + " / " + (REQUIRED_LOCATION_ACCURACY_SECONDS_SINCE * DateUtils.SECOND_IN_MILLIS));
            if (sensorStatus != null) {
                sensorStatus.requiredLocationAccuracy = false;
            }
            return false;
        }

        lastGoodLocationTime = currentLocation.getTime();
		return true;
	}

    /**
     * Set the sensor data so that we can validate our current location
     */
	public void populateSensorData(SensorData sensorData) {
	    sensorData.setIsStealth(stealthMode);

        requestLocationUpdate();

		if (currentLocation == null) {
			Log.w(LOG_TAG, "Null location, can't set sensor data");
			return;
		}

		sensorData.setLatitude(currentLocation.getLatitude());
		sensorData.setLongitude(currentLocation.getLongitude());
		sensorData.setLocationAccuracy(currentLocation.getAccuracy());
	}


	/**
	 * True if we're reporting a failure to keep account of location data
	 */
	public boolean getLocationFailure() {
        long timeDiff = System.currentTimeMillis() - lastGoodLocationTime;
		return timeDiff > LOCATION_FAILURE_INTERVAL;
	}


    /**
     * Listen to sensors
     */
    private class LocationSensorEventListener extends SnapSensorEventListener {

        public LocationSensorEventListener() {
            super(SENSOR_TYPES);
        }

        @Override
        protected void sensorChanged(SensorEvent event) {


            switch (event.sensor.getType()) {
                case Sensor.TYPE_PRESSURE:
                    break;
                default:
                    DebugManager.e(logTag(), "Unable to handle event: " + event.sensor.getType());
                    break;
            }
        }
    }
}
