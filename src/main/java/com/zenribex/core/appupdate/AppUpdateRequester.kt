/*
 * Runs the Google Play in-app update flow for an activity and limits how often the user is asked.
 * startCheckUpdate fetches update info and, when an update is available and no decline was stored
 * in the last seven days, starts the flow, registering an install-state listener first for
 * flexible updates. The activity must forward its results to onActivityResult, which stores the
 * time of a cancel or failure, and call resumeCheckUpdate when it resumes. Events reach the single
 * FlexibleUpdateListener, and completeUpdate installs a downloaded update.
 */
package com.zenribex.core.appupdate

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
 */
private const val LAST_REQUEST_DATE_THRESHOLD = 7 * 24 * 60 * 60 * 1000L

private const val MIN_APP_UPDATE_VER_CODE = 0

private const val VERSION_CODE = 935

/**
 * SharedPreferences key holding the epoch-millisecond time of the last cancelled or failed update
 * request.
 */
private const val LAST_IN_APP_REQUEST_DATE = "LastInAppUpdateDate"


@Singleton
class AppUpdateRequester @Inject constructor(
        private val context: Context,
        private val sharedPreferences: SharedPreferences) {
    companion object {
        /**
         * Request code passed to startUpdateFlowForResult; onActivityResult ignores results
         * carrying any other code.
         */
        const val APP_UPDATE_REQUEST_CODE = 1991
    }

    // flexible update listener callback.
    private var flexibleUpdateListener: FlexibleUpdateListener? = null


    // the current update type: if 1 : immediate update - 0 : flexible update.
    private var updateType: Int = 0

    private val currentDate: Long get() = System.currentTimeMillis()
    /**
     * Read from SharedPreferences on every access; 0L means no cancel or failure has been stored
     * yet.
     */
    private val previousDate: Long get() = sharedPreferences.getLong(LAST_IN_APP_REQUEST_DATE, 0L)

    /**
     * sets the [FlexibleUpdateListener] to observe update events .
     */
    fun setFlexibleUpdateListener(listener: FlexibleUpdateListener) {
        this.flexibleUpdateListener = listener
    }

    // app update manager instance
    internal val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }

    //flexible installation status listener.
    private val installStateListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                // Only these four statuses are handled; any other status, such as downloading or
                // pending, produces no callback.
                when (installState.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        flexibleUpdateListener?.onDownloadedButNotInstalled()
                    }
                    InstallStatus.INSTALLED -> {
                        // The listener removes itself after a successful install, so no later
                        // states are reported to it.
                        appUpdateManager.unregisterListener(this)
                    }
                    InstallStatus.FAILED -> {
                        flexibleUpdateListener?.onFailure(
                                Exception("failed to update"))
                    }
                    InstallStatus.CANCELED -> {
                        flexibleUpdateListener?.onCancelled()
                    }
                }
            }
        }
    }

    // determine the update type to be used.
    // return : true for immediate update else false; the immediate update is currently never chosen.
    private fun shouldStartImmediateUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        return false
    }

    fun startCheckUpdate(activity: Activity) {
        // the requester does not request the app updater more than once a week.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The date is only written on cancel or failure, so until the user declines, the
                // flow starts on every check; for example a decline on day 0 blocks a check on day
                // 3 (3 days < 7) and allows checks from day 7.
                if (previousDate == 0L || currentDate - previousDate >= LAST_REQUEST_DATE_THRESHOLD) { // check the threshold
                    try {
                        // start the flexible/immediate update flow.
                        updateType =
                                if (!shouldStartImmediateUpdate(appUpdateInfo)) AppUpdateType.FLEXIBLE
                                else AppUpdateType.IMMEDIATE

                        // Registered before the flow starts so status changes from the download
                        // reach installStateListener; immediate updates get no listener.
                        if (updateType == AppUpdateType.FLEXIBLE) {
                            appUpdateManager.registerListener(installStateListener)
                        }

                        // Play shows the update UI; its outcome returns to the activity's
                        // onActivityResult with APP_UPDATE_REQUEST_CODE.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                updateType, activity, APP_UPDATE_REQUEST_CODE)

                    } catch (e: IntentSender.SendIntentException) {
                        flexibleUpdateListener?.onFailure(e)
                    }
                }
            }
        }
    }

    fun resumeCheckUpdate(activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            try {
                // updateType starts at 0, the value of AppUpdateType.FLEXIBLE, so even without an
                // earlier startCheckUpdate this checks for a downloaded flexible update; the
                // immediate branch runs only after startCheckUpdate chose IMMEDIATE.
                if (updateType == AppUpdateType.IMMEDIATE &&
                        appUpdateInfo.updateAvailability() ==
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateType,
                            activity,
                            APP_UPDATE_REQUEST_CODE)
                } else if (updateType == AppUpdateType.FLEXIBLE &&
                        appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // Raised again on each resume while a downloaded update stays uninstalled, so
                    // the prompt to complete it can be shown again.
                    flexibleUpdateListener?.onDownloadedButNotInstalled()
                }
            } catch (e: IntentSender.SendIntentException) {
                flexibleUpdateListener?.onFailure(e)
            }
        }
    }

    //complete the update when the flexible update is done.
    fun completeUpdate() {
        // Asks Play to install the flexible update that has finished downloading.
        appUpdateManager.completeUpdate()
    }


    //called from the activity. If the update was cancelled or failed, we save the last request date.
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // A successful result leaves the stored date unchanged, so only a cancel or failure starts
        // the seven-day wait.
        if (requestCode == APP_UPDATE_REQUEST_CODE &&
                (resultCode == Activity.RESULT_CANCELED
                        || resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED)) {
            sharedPreferences.edit().putLong(LAST_IN_APP_REQUEST_DATE, currentDate).apply()
            // Both a cancelled and a failed result are reported as onCancelled.
            flexibleUpdateListener?.onCancelled()
        }
    }
}
