/*
 * Plain holder for one calibration tick's sensor checks; SnapSensorManager's CalibrationTask fills
 * it and SensorsReadyEvent carries it.
 */
package com.zenribex.cycle.sensor;

public class SnapSensorStatus {

	public boolean checkLocationService;
	public boolean checkUpright;
	public float speed;
	public boolean validLocation;
	public boolean checkDataConnection;
	public boolean locationFailure = false;
	
	public boolean requiredLocationAccuracy;
	public boolean validMagnetometerAccuracy;
	protected boolean error = false;
	
	protected String locationErrorText;

	public long locationAge = -1;
	
	/**
	 * Ready means error is false; error is protected, so code outside the package reads it only
	 * through this method.
	 */
	public boolean isReady() {
		return(!error);
	}
}
