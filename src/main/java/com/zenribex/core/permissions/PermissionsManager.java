/*
 * Wraps Android runtime permission checks and requests for camera, location, contacts and external
 * storage, with parallel Activity and Fragment overloads. Each request method first stores a
 * per-permission "asked" flag in private SharedPreferences, then passes the permission array and a
 * request code to the platform. The neverAsk methods combine that stored flag with the platform's
 * rationale check. Results return through the caller's own onRequestPermissionsResult, where
 * arePermissionsGranted can read the grant array.
 */
package com.zenribex.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton, so every caller shares one instance and one preferences handle.
 */
@Singleton
public class PermissionsManager {
    private static final String LOG_TAG = "PermissionsManager";
    /**
     * Request codes are echoed back to onRequestPermissionsResult; the six values are distinct so
     * a handler can tell which request finished.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 0;
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    public static final int REQUEST_CONTACTS_PERMISSION = 2;
    public static final int REQUEST_STORAGE_PERMISSION = 3;
    public static final int REQUEST_CAMERA_AND_LOCATION_PERMISSION = 4;
    public static final int REQUEST_CAMERA_AND_EXTERNAL_STORAGE_PERMISSION = 5;
    /**
     * Keys are built from the log tag; changing them orphans flags already stored on devices.
     */
    private static final String HAS_REQUESTED_CAMERA = LOG_TAG + ".hasRequestedCamera";
    private static final String HAS_REQUESTED_LOCATION = LOG_TAG + ".hasRequestedLocation";
    private static final String HAS_REQUESTED_CONTACTS = LOG_TAG + ".hasRequestedContacts";
    private static final String HAS_REQUESTED_STORAGE = LOG_TAG + ".hasRequestedStorage";

    private final Context context;
    /**
     * Holds the "asked" flags; they are only ever set to true here, never cleared.
     */
    private SharedPreferences preferences;

    @Inject
    public PermissionsManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("Brand", Context.MODE_PRIVATE);
    }

    /**
     * Marks both camera and location as asked before the dialog appears, even if the user later
     * dismisses it. The grant array arrives in the fragment's callback in the order camera,
     * coarse, fine.
     */
    public void requestCameraAndLocation(Fragment fragment) {
        preferences.edit()
            .putBoolean(HAS_REQUESTED_LOCATION, true)
            .putBoolean(HAS_REQUESTED_CAMERA, true)
            .apply();
        requestPermission(fragment, REQUEST_CAMERA_AND_LOCATION_PERMISSION, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Same as the Fragment overload, but the result goes to the activity's callback.
     */
    public void requestCameraAndLocation(Activity activity) {
        preferences.edit()
            .putBoolean(HAS_REQUESTED_LOCATION, true)
            .putBoolean(HAS_REQUESTED_CAMERA, true)
            .apply();
        requestPermission(activity, REQUEST_CAMERA_AND_LOCATION_PERMISSION, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Sets the camera and storage flags, then requests both under code 5; results come back in the
     * order camera, storage.
     */
    public void requestCameraAndExternalStorage(Fragment fragment) {
        preferences.edit()
            .putBoolean(HAS_REQUESTED_CAMERA, true)
            .putBoolean(HAS_REQUESTED_STORAGE, true)
            .apply();
        requestPermission(fragment, REQUEST_CAMERA_AND_EXTERNAL_STORAGE_PERMISSION, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Activity form of the combined camera and storage request.
     */
    public void requestCameraAndExternalStorage(Activity activity) {
        preferences.edit()
            .putBoolean(HAS_REQUESTED_CAMERA, true)
            .putBoolean(HAS_REQUESTED_STORAGE, true)
            .apply();
        requestPermission(activity, REQUEST_CAMERA_AND_EXTERNAL_STORAGE_PERMISSION, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Either precision counts as granted, so coarse-only access still returns true.
     */
    public boolean isLocationGranted() {
        return isFineLocationGranted() || isCoarseLocationGranted();
    }

    protected boolean isFineLocationGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED;
    }

    protected boolean isCoarseLocationGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Fine is listed before coarse. If only one is granted, arePermissionsGranted on the result is
     * false while isLocationGranted is true.
     */
    public void requestLocationPermission(Fragment fragment) {
        preferences.edit().putBoolean(HAS_REQUESTED_LOCATION, true).apply();
        requestPermission(fragment, REQUEST_LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void requestLocationPermission(Activity activity) {
        preferences.edit().putBoolean(HAS_REQUESTED_LOCATION, true).apply();
        requestPermission(activity, REQUEST_LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Defaults to false until a location request method has run; afterwards it stays true across
     * restarts.
     */
    public boolean hasBeenPreviouslyAskedForLocation() {
        return preferences.getBoolean(HAS_REQUESTED_LOCATION, false);
    }

    /**
     * True only when location is not granted and the platform asks for a rationale for both fine
     * and coarse; one permission alone is not enough.
     */
    private boolean shouldShowLocationRationale(Fragment fragment) {
        return !isLocationGranted() &&
            shouldShowRequestPermissionRationale(fragment, Manifest.permission.ACCESS_FINE_LOCATION) &&
            shouldShowRequestPermissionRationale(fragment, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean shouldShowLocationRationale(Activity activity) {
        return !isLocationGranted() &&
            shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
            shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns true when exactly one of the stored flag and the rationale check is true. For
     * example, asked before (true) with no rationale (false) gives true; never asked with no
     * rationale gives false.
     */
    public boolean neverAskForLocation(Fragment fragment) {
        return hasBeenPreviouslyAskedForLocation() != shouldShowLocationRationale(fragment);
    }

    public boolean neverAskForLocation(Activity activity) {
        return hasBeenPreviouslyAskedForLocation() != shouldShowLocationRationale(activity);
    }

    public boolean isCameraGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission(Fragment fragment) {
        preferences.edit().putBoolean(HAS_REQUESTED_CAMERA, true).apply();
        requestPermission(fragment, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }

    public void requestCameraPermission(Activity activity) {
        preferences.edit().putBoolean(HAS_REQUESTED_CAMERA, true).apply();
        requestPermission(activity, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }

    /**
     * Set by requestCameraPermission and by both combined camera requests.
     */
    public boolean hasBeenPreviouslyAskedForCamera() {
        return preferences.getBoolean(HAS_REQUESTED_CAMERA, false);
    }

    /**
     * False whenever the camera is already granted, whatever the platform would answer.
     */
    private boolean shouldShowCameraRationale(Fragment fragment) {
        return !isCameraGranted() &&
            shouldShowRequestPermissionRationale(fragment, Manifest.permission.CAMERA);
    }

    private boolean shouldShowCameraRationale(Activity activity) {
        return !isCameraGranted() &&
            shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }

    /**
     * Same exclusive-or rule as neverAskForLocation, applied to the camera flag and rationale.
     */
    public boolean neverAskForCamera(Fragment fragment) {
        return hasBeenPreviouslyAskedForCamera() != shouldShowCameraRationale(fragment);
    }

    public boolean neverAskForCamera(Activity activity) {
        return hasBeenPreviouslyAskedForCamera() != shouldShowCameraRationale(activity);
    }

    public boolean isReadContactsGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED;
    }

    public void requestReadContactsPermission(Fragment fragment) {
        preferences.edit().putBoolean(HAS_REQUESTED_CONTACTS, true).apply();
        requestPermission(fragment, REQUEST_CONTACTS_PERMISSION, Manifest.permission.READ_CONTACTS);
    }

    public void requestReadContactsPermission(Activity activity) {
        preferences.edit().putBoolean(HAS_REQUESTED_CONTACTS, true).apply();
        requestPermission(activity, REQUEST_CONTACTS_PERMISSION, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Set only by the two requestReadContactsPermission overloads.
     */
    public boolean hasBeenPreviouslyAskedForReadContacts() {
        return preferences.getBoolean(HAS_REQUESTED_CONTACTS, false);
    }

    private boolean shouldShowReadContactsRationale(Fragment fragment) {
        return !isReadContactsGranted() &&
            shouldShowRequestPermissionRationale(fragment, Manifest.permission.READ_CONTACTS);
    }

    private boolean shouldShowReadContactsRationale(Activity activity) {
        return !isReadContactsGranted() &&
            shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Exclusive-or of the contacts flag and the contacts rationale check.
     */
    public boolean neverAskForReadContacts(Fragment fragment) {
        return hasBeenPreviouslyAskedForReadContacts() != shouldShowReadContactsRationale(fragment);
    }

    public boolean neverAskForReadContacts(Activity activity) {
        return hasBeenPreviouslyAskedForReadContacts() != shouldShowReadContactsRationale(activity);
    }

    public boolean isWriteExternalStorageGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED;
    }

    public void requestWriteExternalStoragePermission(Fragment fragment) {
        preferences.edit().putBoolean(HAS_REQUESTED_STORAGE, true).apply();
        requestPermission(fragment, REQUEST_STORAGE_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestWriteExternalStoragePermission(Activity activity) {
        preferences.edit().putBoolean(HAS_REQUESTED_STORAGE, true).apply();
        requestPermission(activity, REQUEST_STORAGE_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Set by the storage request and by both camera-and-storage requests.
     */
    public boolean hasBeenPreviouslyAskedForWriteExternalStorage() {
        return preferences.getBoolean(HAS_REQUESTED_STORAGE, false);
    }

    private boolean shouldShowWriteExternalStorageRationale(Fragment fragment) {
        return !isWriteExternalStorageGranted() &&
            shouldShowRequestPermissionRationale(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean shouldShowWriteExternalStorageRationale(Activity activity) {
        return !isWriteExternalStorageGranted() &&
            shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Exclusive-or of the storage flag and the storage rationale check.
     */
    public boolean neverAskForWriteExternalStorage(Fragment fragment) {
        return hasBeenPreviouslyAskedForWriteExternalStorage() != shouldShowWriteExternalStorageRationale(fragment);
    }

    public boolean neverAskForWriteExternalStorage(Activity activity) {
        return hasBeenPreviouslyAskedForWriteExternalStorage() != shouldShowWriteExternalStorageRationale(activity);
    }

    /**
     * ActivityCompat handles older API levels; the result is delivered to the activity's
     * onRequestPermissionsResult with the same request code.
     */
    public void requestPermission(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Uses the fragment's own request so the result is routed to the fragment's callback, not only
     * to its host activity.
     */
    public void requestPermission(Fragment fragment, int requestCode, String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Public so callers can query single permissions; the private rationale helpers build on it.
     */
    public boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * An empty array, which Android sends when the request is interrupted, counts as not granted.
     * For example, {GRANTED, DENIED} returns false at index 1, and {GRANTED, GRANTED} returns
     * true.
     */
    public boolean arePermissionsGranted(@NonNull int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void intentToAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name comes from the injected context, not from the activity passed in.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        //Trying to open settings of our application, otherwise fall back to the list of applications
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Falls back to the application list; if neither screen resolves, nothing is started
            // and the call silently does nothing.
            intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }
}
