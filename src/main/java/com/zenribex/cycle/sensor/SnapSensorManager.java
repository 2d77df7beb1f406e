/*
 * Coordinates a heading sub-manager and a location sub-manager, and reports combined sensor
 * readiness on an event bus. The constructor runs init. init binds a Handler to the constructing
 * thread and hands the system SensorManager to both sub-managers. startSensors and stopSensors
 * then switch both sub-managers on or off together with a calibration timer. Each timer tick runs
 * on the timer's own thread and builds a SnapSensorStatus from connectivity, location and heading
 * checks. It posts that status through the Handler, so the SensorsReadyEvent, and the debug data
 * when enabled, reach the bus on the Handler's thread.
 */
package com.zenribex.cycle.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.cycle.event.SensorsDataAvailableEvent;
import com.zenribex.cycle.event.SensorsReadyEvent;
import com.zenribex.debug.DebugManager;
import com.zenribex.model.SensorDebugData;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SnapSensorManager {

	protected static final String LOG_TAG = "SnapSensorManager";
	private static final long MILLISECONDS_BETWEEN_CALIBRATIONS = 1000;
	protected static final int SENSOR_UPDATE_RATE = SensorManager.SENSOR_DELAY_GAME;
	protected static final boolean ENABLE_ITEM_159 = false;
	DecimalFormat d = new DecimalFormat("#.000");
	
	private SensorManager mSensorManager;
	Handler mHandler;
	/**
	 * Holds milliseconds added up across calibration ticks; CalibrationTask sets it back to zero
	 * once it reaches 2000.
	 */
	private long calibrationTimerSeconds = 0;
	private Context context;
	private Timer calibrationTimer = new Timer();
	static long checkInterval = 200;
	private boolean paused = false;
	private SnapHeadingManager snapHeadingManager;
	private SnapLocationManager snapLocationManager;
	DateFormat formatter1;
	DateFormat formatter2;
	long currenttime;
	Calendar rightNow;
	Calendar c;
	Boolean checkDataConnection;
	private Bus bus;
	
	/**
	 * CalibrationTask posts this to mHandler only when the debug UI is on, so the bus post happens
	 * on the Handler's thread rather than the timer thread; stopSensors removes any copy still
	 * queued.
	 */
	private Runnable sensorDebugDataRunnable = new Runnable() {
		@Override
		public void run() {
			if(bus != null) {
				Log.v(LOG_TAG, "Sending debug data");
				SensorDebugData data = createSensorDebugData();
				bus.post(new SensorsDataAvailableEvent(data));
			}
		}
	};
	
	@Inject
	public SnapSensorManager(Context context, Bus bus, 
			SnapLocationManager _snapLocationManager,
			SnapHeadingManager _snapHeadingManager) {
		this.bus = bus;
		this.context = context;
		this.snapHeadingManager = _snapHeadingManager;
		this.snapLocationManager = _snapLocationManager;
		
		// init runs before bus registration, so both sub-managers already hold a SensorManager
		// before any bus event can reach this object.
		init();
		BusDriver.tryBusRegister(SnapSensorManager.LOG_TAG, this.bus, this);
	}
	
	
	
	public void init() {
		//set sensors and managers
		
		
		Log.d(LOG_TAG, "init");
		// The no-argument Handler binds to the calling thread's Looper, so this object must be
		// built on a thread that has one.
		mHandler = new Handler();
		// Starting paused lets the first startSensors call get past its guard.
		paused = true;

		formatter1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss.SSS", Locale.US);
		formatter2 = new SimpleDateFormat("hh:mm:ss", Locale.US);
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		snapHeadingManager.init(mSensorManager);
		snapLocationManager.init(mSensorManager);
		
		
		
	}


	public void startSensors() {
		//start sensors and managers
        if(!paused) {
        	Log.v(LOG_TAG, "Sensors already started, ignoring start");
        	return;
        }
        
		Log.d(LOG_TAG, "Start Sensors");
        paused = false;

        snapHeadingManager.startSensors();
        snapLocationManager.startSensorss();
		
		try {
			// The first tick comes after 200 ms, then one every 1000 ms; at a fixed rate, ticks
			// that run late are run back to back to catch up.
			calibrationTimer.scheduleAtFixedRate(new CalibrationTask(), 200L, MILLISECONDS_BETWEEN_CALIBRATIONS);
		}catch(RuntimeException e) {
			// the previous timer was cancelled and cannot be reused
			calibrationTimer = new Timer();
			calibrationTimer.scheduleAtFixedRate(new CalibrationTask(), 200L, MILLISECONDS_BETWEEN_CALIBRATIONS);
		}

	}

	public void stopSensors() {
		//stop listening to sensors and managers
        if(paused) {
        	Log.v(LOG_TAG, "Sensors already stopped, ignoring stop");
        	return;
        }
        
		Log.d(LOG_TAG, "Stop Sensors");
        paused = true;

        snapHeadingManager.stopSensors();
        snapLocationManager.stopSensorss();


		try {
			// Queued debug posts are dropped so no debug data goes out after the stop, and
			// cancelling the timer is what sends the next startSensors down its replacement path.
			mHandler.removeCallbacks(sensorDebugDataRunnable);
			calibrationTimer.cancel();
		}catch(Exception e) {
			Log.e(LOG_TAG, "Error shutting down sensors", e);
		}

	}



	/**
	 * Location fields are filled first, then heading fields; the street name is always set to an
	 * empty string.
	 */
	public SensorData createSensorData() {
		//populate sensor data
		SensorData data = new SensorData();
		snapLocationManager.populateSensorData(data);
		snapHeadingManager.populateSensorData(data);
		data.setStreetName("");
		return data;
	}
	
	public SensorDebugData createSensorDebugData() {
		//populate sensor data
		SensorDebugData data = new SensorDebugData();
		snapLocationManager.populateDebugData(data);
		snapHeadingManager.populateDebugData(data);
		return data;
	}

	

	/**
	 * Returns false when either the connectivity service or an active network is missing;
	 * otherwise returns whether that active network is connected.
	 */
	public boolean checkDataConnection() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return(false);
		}

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo == null) {
			return(false);
		}

		return activeNetworkInfo.isConnected();
	}
	
	
	public void sensorsReady(SnapSensorStatus status) {
		if(this.bus != null) {
			this.bus.post(new SensorsReadyEvent(status));
		}
	}
	
	


	/**
	 * Uses formatter1 from init and one Calendar that is created once and then reused. The result
	 * is the provider, a colon, the fix time as month/day/year on a 12-hour clock with
	 * milliseconds, a space, then the accuracy in meters.
	 */
	public String printLocationInfo(Location loc) {
		if (c == null) {
			c = Calendar.getInstance();
		}
		c.setTimeInMillis(loc.getTime());
		return loc.getProvider() + ":" + formatter1.format(c.getTime()) + " " + loc.getAccuracy();
	}
	
	public boolean hasCamera() {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	/**
	 * Catch-all listener: any event it receives is only logged as unexpected.
	 */
	protected class SnapSensorAllEventListener extends SnapSensorEventListener {

		public SnapSensorAllEventListener() {
			super(-1);
		}

		@Override
		protected void sensorChanged(SensorEvent event) {
			event.sensor.getType();
			DebugManager.w(this.logTag(), "Unexpected sensor event");
		}

	}


	class CalibrationTask extends TimerTask {
		@Override
		public void run() {
			// A new status object is built on every tick, so no flag carries over from one tick to
			// the next.
			SnapSensorStatus status = new SnapSensorStatus();

			calibrationTimerSeconds += MILLISECONDS_BETWEEN_CALIBRATIONS;

			status.checkDataConnection = SnapSensorManager.this.checkDataConnection();
			status.checkLocationService = snapLocationManager.checkLocationService();
			status.speed = snapLocationManager.getSpeed();
			status.validLocation = snapLocationManager.validLocation(status);
			status.checkUpright = snapHeadingManager.checkUpright();
			status.validMagnetometerAccuracy = snapHeadingManager.isValidMagnetometerAccuracy();
			if(status.validMagnetometerAccuracy) {
				Log.v(LOG_TAG, "Valid magnetometer");
			}else {
				Log.w(LOG_TAG, "Poor magnetometer");
			}
			// Only the location service, a valid location and upright posture decide the error
			// flag. No network or a poor magnetometer is recorded but does not block readiness:
			// all three checks true with no network still makes isReady() true.
			if(status.checkLocationService && status.validLocation && status.checkUpright) {
				status.error = false;
			}else {
				status.error = true;
				Log.w(LOG_TAG, "Error detected");
			}
			// An invalid location triggers a request for a new update and takes the failure flag
			// from the location manager; a valid location always clears the flag.
			if(!status.validLocation) {
				// New location required
				snapLocationManager.requestLocationUpdate();
				status.locationFailure = snapLocationManager.getLocationFailure();
			}else {
				status.locationFailure = false;
			}
			
			snapHeadingManager.restartFuseTask(status);
			
			// Each tick adds 1000, so the counter reaches 2000 on every second tick (1000, then
			// 2000, reset to 0), and resetMagnitude runs about every two seconds.
			if(calibrationTimerSeconds >= 1000*2) {
				calibrationTimerSeconds = 0;
				snapHeadingManager.resetMagnitude();
			}

			
			// Delivery moves off the timer thread onto the Handler's thread; this Runnable holds
			// on to the status filled in above.
			Runnable runnable = new Runnable() {				
				@Override
				public void run() {
					SnapSensorManager.this.sensorsReady(status);
				}
			};
			mHandler.post(runnable);

			if(DebugManager.debugUiEnabled(context)) {
				mHandler.post(sensorDebugDataRunnable);
			}

		}

	}
	
}
