/*
 * Turns an incoming broadcast into a wakeful start of NotificationManagerService with the
 * new-count action, reusing the received intent and its extras.
 */
package com.zenribex.notify.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.zenribex.notify.service.NotificationManagerService;

public class NotificationReceiver extends WakefulBroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(), NotificationManagerService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, intent.setComponent(comp).setAction(NotificationManagerService.ACTION_GET_NEW_COUNT));
        // Reports success back to the sender of the broadcast.
        setResultCode(Activity.RESULT_OK);
    }

}
