/*
 * Runs the bottom control bar of the snap cycle, where one center button takes a normal or stealth
 * snap depending on the current cycle state. Bus events drive it: a CycleStageChangedEvent updates
 * currentState, and a SensorsReadyEvent passes a SnapSensorStatus through parseSensorData. That
 * status sets readyToSnap, a throttled error toast and, when location services are off, a blocking
 * GPS dialog. After every event updateButtonState enables or disables the button from currentState
 * and readyToSnap. The click handler, the sensor parser and the button update all branch on the
 * same currentState field.
 */
package com.zenribex.cycle.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenribex.R;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.CycleStageChangedEvent;
import com.zenribex.cycle.event.SensorsReadyEvent;
import com.zenribex.cycle.sensor.SnapSensorStatus;
import com.zenribex.debug.DebugManager;
import com.zenribex.di.AggregatorEntryPoint;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class CycleDefaultBottomFragment extends HsFragment {
	protected static final String LOG_TAG = "CycleDefaultBottomFragment";
	public static final String FRAG_TAG = "cycle_default_bottom_fragment";
	
	/**
	 * Milliseconds that must pass since the last error toast before a new one is shown, compared
	 * against System.currentTimeMillis differences.
	 */
	private static final int MIN_TOAST_INTERVAL = 5000;

	@Inject
	CycleController controller;
	@Inject
	Context context;
	/**
	 * Starts as CANCEL, so clicks only log and sensor events are ignored until a
	 * CycleStageChangedEvent sets a real state.
	 */
	private CycleManager.State currentState = CycleManager.State.CANCEL;
	private Button centerButton;
	private AlertDialog gpsDialog;

	/**
	 * Zero until the first toast, so the first error message is always shown because any current
	 * clock value minus 0 exceeds the interval.
	 */
	private long lastToastTime;  // time of most recently-displayed error toast
	private Toast errorToast;  // most recently-displayed error toast
	/**
	 * Only parseSensorData writes this, in its CAMERA branch and in the GPS check, and only
	 * updateButtonState reads it, for CAMERA.
	 */
	private boolean readyToSnap;

	public static Fragment newInstance(Bundle bundle) {
		CycleDefaultBottomFragment cycleDefaultBottomFragment = new CycleDefaultBottomFragment();
		// A null bundle leaves the fragment without arguments rather than setting them to null.
		if(null != bundle) cycleDefaultBottomFragment.setArguments(bundle);
		return cycleDefaultBottomFragment;
	}

	@Override
	public void inject(AggregatorEntryPoint injector) {
		injector.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cycle_bottom_default, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The button exists only from here on, which is why updateButtonState returns early while
		// centerButton is still null.
		centerButton = (Button) getView().findViewById(R.id.button_center);
		// Reapplies any state recorded before the view existed.
		updateState(currentState);
		hookUpButtons();
	}


	private void hookUpButtons() {
		centerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The state is read at click time: CAMERA calls takeSnap(false), STEALTH calls
				// takeSnap(true), and any other state only logs.
				switch(currentState) {
					case CAMERA:
						controller.takeSnap(false);
						break;
					case STEALTH:
						controller.takeSnap(true);
						break;
					default:
						Log.e(LOG_TAG, "Button not configured for: " + currentState);
						break;
				}
			}
		});


	}

	@Subscribe
	public void onSensorReady(SensorsReadyEvent event) {
		// Parsing comes first so readyToSnap is current when updateButtonState reads it.
		parseSensorData(event.getSensorStatus());
		updateButtonState();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Keeps an error or debug toast from staying on screen after the fragment leaves the
		// foreground.
		cancelErrorToast();
	}

	@Override
	public void onDestroy() {
		// Clearing the reference lets a later GPS check build a new dialog instead of reusing one
		// tied to the destroyed fragment.
		if (gpsDialog != null) {
			gpsDialog.dismiss();
			gpsDialog = null;
		}
		super.onDestroy();
	}

	private void cancelErrorToast() {
		if (errorToast != null) {
			errorToast.cancel();
			errorToast = null;
		}
	}

	/**
	 * In CAMERA the checks run in priority order (speed, upright, location, magnetometer), and
	 * only the first failure picks the message; for example, speed 5 while not upright yields only
	 * the slow-down message. A poor magnetometer still leaves readyToSnap true but prompts a
	 * figure-eight. STEALTH skips every check and keeps the previous readyToSnap. Any other state
	 * cancels the toast and returns before the GPS check.
	 */
	private void parseSensorData(SnapSensorStatus status) {
		String debugMessage = null;
		int errorMessage = 0;
		switch (currentState) {
			case CAMERA:
				// The comparison is strict, so a speed of exactly 3 passes.
				if (status.speed > 3) {
					readyToSnap = false;
					debugMessage = "Speed is: " + status.speed;
					errorMessage = com.zenribex.shared_res.R.string.sensor_slow_down;
				} else if (!status.checkUpright) {
					readyToSnap = false;
					errorMessage = com.zenribex.shared_res.R.string.sensor_hold_upright;
				} else if (!status.validLocation) {
					readyToSnap = false;
					// locationFailure only selects which of the two bad-location messages is
					// shown.
					errorMessage = (!status.locationFailure)
							? com.zenribex.shared_res.R.string.sensor_bad_location_1
							: com.zenribex.shared_res.R.string.sensor_bad_location_2;
					debugMessage = "Invalid location: " + status.locationFailure;
				} else if (!status.validMagnetometerAccuracy) {
					readyToSnap = true;
					errorMessage = com.zenribex.shared_res.R.string.sensor_figure_eight;
				} else {
					Log.v(LOG_TAG, "No errors found");
					readyToSnap = true;
				}
				break;
			case STEALTH:
				break;
			default:
				Log.w(LOG_TAG, "Still receiving sensor updates, even though not in relevant state");
				cancelErrorToast();
				return;
		}
		// GPS is checked last, in both camera and stealth modes
		if (!status.checkLocationService) {
			// With location services off, the button is blocked and the dialog is shown, and the
			// early return skips every toast. A dialog that is already showing is not rebuilt.
			readyToSnap = false;
			if (gpsDialog == null || !gpsDialog.isShowing()) {
				gpsDialog = buildGpsDisabledAlert();
				gpsDialog.show();
			}
			return;
		} else if (gpsDialog != null && gpsDialog.isShowing()) {
			gpsDialog.cancel();
			errorMessage = com.zenribex.shared_res.R.string.sensor_found_gps;
			debugMessage = null;
		}
		// Zero means no message, since 0 is never a valid Android resource id.
		if (errorMessage != 0) {
			// Only show toast of certain interval
			long now = System.currentTimeMillis();
			// For example, a toast at t=10000 means one at 13000 is skipped (3000 is not more than
			// 5000), while one at 15001 is shown and restarts the interval.
			if (now - lastToastTime > MIN_TOAST_INTERVAL) {
				cancelErrorToast();
				Toast toast = Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT);
				toast.show();
				lastToastTime = now;
				errorToast = toast;
			} else {
				// A throttled message is only logged, resolved through the injected context.
				Log.v(LOG_TAG, "Skipping toast: " + context.getResources().getString(errorMessage));
			}
		} else {
			// No current problem, so any toast left from an earlier reading is removed.
			cancelErrorToast();
		}
		if (debugMessage != null) {
			Log.i(LOG_TAG, debugMessage);
			// A debug toast appears only when debug UI is on and no error toast is held. Storing
			// it in errorToast lets cancelErrorToast remove it later.
			if (DebugManager.debugUiEnabled(getActivity()) && errorToast == null) {
				Toast debugToast = DebugManager.makeDebugToast(getActivity(), debugMessage);
				debugToast.show();
				errorToast = debugToast;
			}
		}
	}

	/**
	 * Builds a dialog that cannot be dismissed by back or outside touch. Enable opens the system
	 * location settings, and the negative button cancels the dialog and finishes the host activity
	 * captured when the dialog was built.
	 */
	private AlertDialog buildGpsDisabledAlert() {
		final Activity activity = getActivity();
		return new AlertDialog.Builder(activity)
				.setMessage("GPS is disabled in your device. Would you like to enable it?")
				.setCancelable(false)
				.setPositiveButton("Enable GPS", (di, i) -> {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					activity.startActivity(intent);
				}
				).setNegativeButton(com.zenribex.shared_res.R.string.no, (di, i) -> {
					di.cancel();
					if(activity != null) {
						activity.finish();
					}
				}).create();
	}

	/**
	 * In STEALTH the button is always enabled whatever the sensors say. In other states its
	 * enabled flag is left as it was and only the toast is dropped.
	 */
	private void updateButtonState() {
		if (centerButton == null) return;
		switch(currentState) {
			case CAMERA:
				centerButton.setEnabled(readyToSnap);
				break;
			case STEALTH:
				centerButton.setEnabled(true);
				cancelErrorToast();
				break;
			default:
				cancelErrorToast();
				Log.w(LOG_TAG, "Unexpected sensor event in: " + currentState);
				break;
		}
	}

	@Subscribe
	public void onCycleStateChanged(CycleStageChangedEvent event) {
		// The state is stored first so updateButtonState branches on the new state, using
		// readyToSnap from the last sensor parse.
		updateState(event.getNewState());
		updateButtonState();
	}
	
	private void updateState(CycleManager.State state) {
		switch(state) {
			case CANCEL:
			case CAMERA:
			case STEALTH:
				break;
		}
		// Only this assignment has an effect, since the switch above leaves every case empty.
		currentState = state;
	}

}
