package com.zenribex.core.network;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenribex.notify.receiver.NotificationAlarm;

/**
 * Network state, and the connectivity receiver that restarts the notification alarm once the
 * device is back online.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void enableConnectivityReceiver(Context context, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, ConnectivityReceiver.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** Disabled in the manifest; while enabled, it restarts the alarm when the device comes online. */
    public static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isOnline(context)) {
                enableConnectivityReceiver(context, false);
                NotificationAlarm.setAlarm(context);
            }
        }
    }
}
