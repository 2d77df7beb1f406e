/*
 * Runs a foreground safety timer. When started with a check-in alert time, it shows an ongoing
 * notification with that time, registers a package-private receiver for "add" and "dismiss"
 * broadcasts, and sets an alarm that broadcasts "dismiss" five seconds after the alert time. The
 * notification's add-time action asks APIFacade to extend the check-in by ten minutes. On success
 * it refreshes the notification, posts the result on the Otto bus and moves the alarm to the new
 * time. "dismiss" stops the service, and onDestroy unregisters the receiver and removes the
 * notification.
 */
package com.zenribex.safetytimer

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.notify.firebase.HsNotificationChannel
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityDistressTimer
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult
import com.squareup.otto.Bus
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SafetyTimerService: Hilt_SafetyTimerService() {
    companion object {
        /**
         * Minutes added to the check-in on each add-time tap.
         */
        @JvmStatic val TEN_MINUTES = 10
        @JvmStatic val CHECK_IN_DATA = SafetyTimerService::class.java.toString() + ".check_in_data"
        @JvmStatic val CHECK_IN_DETAILS = SafetyTimerService::class.java.toString() + ".check_in_details"
        /**
         * The foreground notification and its later refreshes share this id, so notify replaces
         * the shown notification instead of adding another.
         */
        @JvmStatic val SAFETY_TIMER_NOTIFICATION_ID = 9000
    }

    @Inject lateinit var bus: Bus
    @Inject lateinit var apiFacade: APIFacade
    /**
     * Lets onDestroy unregister only when onStartCommand actually registered the receiver, since
     * unregistering an unregistered receiver throws IllegalArgumentException.
     */
    private var receiverRegistered = false

    private val addTimerReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                "add" -> {
                    apiFacade.extendCheckIn(TEN_MINUTES, object: GenericTask.Callback<HsCheckInReturnedValueResult> {
                        override fun onSuccess(successResult: HsCheckInReturnedValueResult) {
                            // A null alert time here makes both the refreshed notification and the
                            // new alarm fall back to the current time.
                            val date = successResult?.checkIn?.sendAlertDateTime
                            val notification = buildForegroundNotification(date)
                            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.notify(SAFETY_TIMER_NOTIFICATION_ID, notification)
                            bus.post(successResult);
                            setAlarm(successResult?.checkIn?.sendAlertDateTime)
                        }
                        override fun onFailure(failureResult: Any?) { }
                    })
                }

                "dismiss" -> {
                    // Stops the service for all of its starts, unlike stopSelf(startId) below;
                    // onDestroy then does the cleanup.
                    stopSelf()
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // The alert time comes from either the serializable HsCheckInDetails or the parcelable CheckInDetails extra.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val checkInData = intent?.getSerializableExtra(CHECK_IN_DATA)
        // Only a serializable extra that casts to HsCheckInDetails supplies a time; an extra of
        // any other type yields null here.
        val checkInDetails = intent?.getSerializableExtra(CHECK_IN_DATA) as? HsCheckInDetails
        val checkInDetailsParsel = intent?.getParcelableExtra<CheckInDetails>(CHECK_IN_DETAILS)
        // The serializable value wins; the parcelable CHECK_IN_DETAILS value is used only when the
        // first is missing or has no time.
        val sendAlertDateTime = checkInDetails?.sendAlertDateTime ?: checkInDetailsParsel?.sendAlertDateTime;

        sendAlertDateTime?.let {
            val filter = IntentFilter()
            filter.addAction("add")
            filter.addAction("dismiss")
            // The receiver is not exported, so it only gets broadcasts scoped to this package, as
            // the add and dismiss intents are.
            ContextCompat.registerReceiver(this, addTimerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            receiverRegistered = true
            val notification = buildForegroundNotification(it)
            startForeground(SAFETY_TIMER_NOTIFICATION_ID, notification)
            setAlarm(it)
        } ?: run {
            // Without an alert time there is nothing to show or schedule, so only this start is
            // released.
            stopSelf(startId)
        }

        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    fun buildForegroundNotification(sendAlertDateTime: Date?): Notification {
        val resultIntent = Intent(applicationContext, ActivityDistressTimer::class.java)
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK replaces any
        // task that activity already has.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        resultIntent.action = "stopTimer"
        resultIntent.putExtra("show_dialog", true)
        val pendingIntentflag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // CANCEL_CURRENT swaps in a fresh stop PendingIntent on every rebuild of the notification.
        val resultPendingIntent = PendingIntent.getActivity(applicationContext, 1000, resultIntent, pendingIntentflag);

        val add = Intent()
        add.action = "add"
        add.setPackage(packageName)
        val addPendingIntentflag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // UPDATE_CURRENT with request code 1001 keeps reusing one add PendingIntent across
        // rebuilds.
        val addPendingIntent = PendingIntent.getBroadcast(applicationContext, 1001, add, addPendingIntentflag);

        val dateToDisplay = sendAlertDateTime ?: Date()
        // Shows 12-hour time in US format; for example, 14:05 becomes "2:05 PM".
        val timeString = SimpleDateFormat("h:mm a", Locale.US).format(dateToDisplay.time)
        return NotificationCompat.Builder(applicationContext, HsNotificationChannel.DEFAULT.id)
            .setSmallIcon(R.drawable.app_icon)
            // TODO: i18n
            .setContentTitle("${resources.getString(R.string.alert_timer)} $timeString")
            .setContentText("${resources.getString(R.string.big_view_notify)} $timeString")
            .setTicker(resources.getString(R.string.big_view_phrase))
            .setDefaults(Notification.DEFAULT_ALL)
            .setOngoing(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText("${resources.getString(R.string.big_view_notify)} $timeString"))
            .addAction(R.drawable.ic_action_alarms, resources.getString(R.string.add_time), addPendingIntent)
            .addAction(R.drawable.ic_action_stop, resources.getString(R.string.stop), resultPendingIntent)
            .build()
    }

    fun setAlarm(sendAlertDateTime: Date?) {
        val cal = Calendar.getInstance()
        val dateToDisplay = sendAlertDateTime ?: Date()

        cal.time = dateToDisplay

        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The same request code and "dismiss" intent are used on every call, so each alarm
        // replaces the previous one. Extending the check-in therefore moves the stop time rather
        // than adding a second alarm.
        val alarmIntent = PendingIntent.getBroadcast(this, 0, Intent("dismiss").setPackage(packageName), flags)
        // An alert time of 3:00:00 PM fires the dismiss broadcast at 3:00:05 PM, waking the device
        // if needed, and the receiver then stops the service.
        alarm.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis + 5 * 1000, alarmIntent)
    }

    override fun onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(addTimerReceiver)
            receiverRegistered = false
        }
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        super.onDestroy()
    }
}
