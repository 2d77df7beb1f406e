/*
 * Schedules a repeating wake-up broadcast back to this receiver, and on each delivery decides
 * whether polling for a new notification count should go on. setAlarm clears any earlier schedule
 * and then registers an inexact repeating alarm. onReceive injects the user manager and checks two
 * things. With no user logged in, or with the device offline, it cancels the schedule and switches
 * the connectivity receiver off or on. Otherwise it starts the notification service with the
 * new-count action. setAlarm and cancelAlarm build the same broadcast intent with request code 0,
 * so they address the same pending intent.
 */
package com.zenribex.notify.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.network.NetworkUtil;
import com.zenribex.debug.DebugManager;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.user.UserManager;

import javax.inject.Inject;

public class NotificationAlarm extends BroadcastReceiver {
    
    private static final String LOG_TAG = NotificationAlarm.class.getSimpleName();
    /**
     * Normal polling period of 15 minutes: 15 * 60 * 1000 = 900000 ms.
     */
    private static final long NOTIFY_UPDATE_PERIOD = 15 * 60 * 1000;
    private static final long DEBUG_NOTIFY_UPDATE_PERIOD = 15 * 1000; // 15 seconds

    @Inject UserManager userManager;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        ((ZenriBexApplication) context.getApplicationContext()).getComponent().inject(this);
        // userManager is only filled by the inject call above, so that call must stay ahead of
        // this check.
        if (!userManager.isLoggedIn()) {
            Log.v(LOG_TAG, "No user logged in. Cancelling alarm schedule.");
            cancelAlarm(context);
            // After logout the connectivity receiver is disabled, so a network change does not
            // restart polling until setAlarm is called again.
            NetworkUtil.enableConnectivityReceiver(context, false);
        } else if (!NetworkUtil.isOnline(context)) {
            Log.v(LOG_TAG, "Offline. Cancelling alarm schedule.");
            cancelAlarm(context);
            // Offline differs from logged out: the connectivity receiver is enabled here instead
            // of disabled.
            NetworkUtil.enableConnectivityReceiver(context, true);
        } else {
            getNewCount(context);
        }
    }
    
    public static void getNewCount(Context context) {
        // Polls nothing itself; the service receives ACTION_GET_NEW_COUNT and does the work.
        context.startService(new Intent(context, NotificationManagerService.class).setAction(NotificationManagerService.ACTION_GET_NEW_COUNT));
    }
    
    public static void setAlarm(Context context) {
        // Clears any existing schedule first, so each call leaves one schedule with the period
        // chosen below.
        cancelAlarm(context);
        
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, NotificationAlarm.class);
        PendingIntent pi = PendingIntent.getBroadcast(context,  0,  alarmIntent,  PendingIntent.FLAG_UPDATE_CURRENT);
        
        long period;
        // With the debug UI on, polls every 15 s instead of every 15 minutes.
        if (DebugManager.debugUiEnabled(context)) {
            period = DEBUG_NOTIFY_UPDATE_PERIOD;
        } else {
            period = NOTIFY_UPDATE_PERIOD;
        }

        // The first run is 5 s from now in wall-clock time, and RTC_WAKEUP wakes the device.
        // Because the alarm is inexact, the system may batch it, so the real spacing can drift
        // from the period.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5 * 1000, period, pi);
    }
    
    /**
     *  Cancels the repeating alarm that calls this broadcast receiver.
     */
    public static void cancelAlarm(Context context) {
        Intent alarmIntent = new Intent(context, NotificationAlarm.class);
        // The target class and request code 0 match setAlarm, so cancel finds and removes that
        // alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

}
