package com.zenribex.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide single instance that keeps the GCM registration id in memory and caches it in shared
 * preferences together with the versionCode it was obtained under.
 */
@Singleton
public class GcmManager {

    private static final String LOG_TAG = GcmManager.class.getSimpleName();
    private static final String SENDER_ID =
            "YOUR_GCM_SENDER_ID";
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final String PREFERENCES_NAME = "Brand";

    private Context mContext;
    private String registrationId = "";
    private GoogleCloudMessaging gcm;

    @Inject
    private APIFacade apiFacade;

    @Inject
    public GcmManager(Context context) {
        mContext = context;
        if (gcm == null) {
            gcm = GoogleCloudMessaging.getInstance(mContext);
        }

        Log.d(LOG_TAG, "Initialized");
    }

    /**
     * Registers only when no usable id is cached. A stale id from an older versionCode counts as
     * unusable.
     */
    public void initialize() {
        registrationId = getRegistrationId(mContext);
        if (registrationId.isEmpty()) {
            registerInBackground();
        }
    }

    /**
     * Returns "" when no id is stored or it was stored under a different versionCode. The field is
     * still set to the stored value even when "" is returned, so callers must use the return
     * value.
     */
    public String getRegistrationId(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);

        registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(LOG_TAG,"Registration was not found");
            return "";
        }

        // MIN_VALUE as the default never equals a real versionCode, so an id saved without a
        // version is treated as changed.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);

        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(LOG_TAG, "App version changed.");
            return "";
        }

        else {
            Log.i(LOG_TAG, "regId found " + registrationId);
            return registrationId;
        }
    }

    /**
     * Lookup of the app's own package is not expected to fail, so failure is turned into an
     * unchecked exception.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int version = packageInfo.versionCode;
            return version;

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * gcm.register blocks on the network, so it runs on a background thread.
     */
    private void registerInBackground() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(mContext);
                    }

                     registrationId = gcm.register(SENDER_ID);

                } catch (IOException e) {
                    Log.d(LOG_TAG, "Could not register with GCM, exception was thrown: ", e);
                } finally {
                    // Runs whether register succeeded or threw. After an IOException
                    // registrationId keeps its earlier value, which is "" when called from
                    // initialize, so nothing is sent or stored.
                    if (!registrationId.isEmpty()) {
                        Log.d(LOG_TAG, "Registration id " + registrationId);
                        // Stored only after a backend reply, so a failed addDevice is retried on
                        // the next initialize.
                        sendRegistrationIdToBackend(registrationId);
                    }
                }

                return null;
            }
        }.execute(null,null,null);
    }

    private void sendRegistrationIdToBackend(String regId) {
        apiFacade.addDevice(regId, false, new GenericTask.Callback<BooleanResultEvent>() {
            @Override
            public void onSuccess(BooleanResultEvent successResult) {
                if (successResult != null) {
                    Log.i(LOG_TAG,"registered? " + successResult.getResult());
                    Log.i(LOG_TAG,"Registration id " + registrationId);
                    storeRegistrationId(regId);
                }
            }

            @Override
            public void onFailure(Object failure) {
                //Do nothing
            }
        });
    }

    /**
     * The id is saved with the current versionCode so getRegistrationId can detect an app update.
     * apply() writes asynchronously.
     */
    private void storeRegistrationId(String regId) {
        final SharedPreferences prefs = mContext.getSharedPreferences(
                PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        int appVersion = getAppVersion(mContext);
        Log.i(LOG_TAG, "Saving regId on app version " + appVersion);
        prefs.edit()
                .putString(PROPERTY_REG_ID, regId)
                .putInt(PROPERTY_APP_VERSION, appVersion)
                .apply();
    }

    /**
     * Uses the in-memory id, which stays "" until initialize has found or obtained one. The local
     * copy is removed only after a non-null backend reply, so a failure leaves it cached.
     */
    public void signOut() {
        apiFacade.deleteDevice(registrationId, new GenericTask.Callback<BooleanResultEvent>() {
            @Override
            public void onSuccess(BooleanResultEvent successResult) {
                if (successResult != null) {
                    Log.i(LOG_TAG,"Deleted device? " + successResult.getResult());
                    removeRegistrationId();
                }
            }

            @Override
            public void onFailure(Object failure) {
                //Do nothing.
            }
        });
    }

    /**
     * Both keys are cleared so the next initialize registers again.
     */
    private void removeRegistrationId() {
        final SharedPreferences prefs = mContext.getSharedPreferences(
                PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        prefs.edit()
                .remove(PROPERTY_REG_ID)
                .remove(PROPERTY_APP_VERSION)
                .apply();
    }
}
