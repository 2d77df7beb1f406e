package com.zenribex.notify;

import android.content.Context;
import android.content.Intent;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.notify.api.model.NotificationItem;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single instance that forwards each request to NotificationManagerService as an action on one
 * shared Intent.
 */
@Singleton
public class NotificationManager {

    private static final String LOG_TAG = NotificationManager.class.getSimpleName();

    private final Context context;
    private final Bus bus;

    /**
     * Reused for every call: setAction and putExtra change this one object, so a GENERATE value
     * set by one call is still present on later calls that do not set it.
     */
    private final Intent mServiceIntent;

    @Inject
    public NotificationManager(Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
        mServiceIntent = new Intent(context, NotificationManagerService.class);
    }

    public void initialize() {
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    public void pause() {
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    }

    /**
     * Stops listening first, so no logout event reaches this object after the service is stopped.
     */
    public void clear() {
        pause();
        context.stopService(mServiceIntent);
    }

    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent e) {
        clear();
    }


    public void listDisplayed(HasItems<NotificationItem> result) {
        // A null result means nothing was shown, so the new-count is left unchanged.
        if (result != null ) {
            resetNewCount();
        }
    }

    public void getMoreNotifications() {
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_GET_MORE_NOTIFICATIONS));
    }

    public void getNewCount() {
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_GET_NEW_COUNT));
    }

    public void refreshNotifications() {
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_REFRESH_NOTIFICATIONS));
    }

    public void refreshNotifications(boolean generate) {
        mServiceIntent.putExtra(NotificationManagerService.GENERATE, generate);
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_REFRESH_NOTIFICATIONS));
    }

    public void resetNewCount() {
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_RESET_NEW_COUNT));
    }

    public void resetNewCount(boolean generate) {
        mServiceIntent.putExtra(NotificationManagerService.GENERATE, generate);
        context.startService(mServiceIntent.setAction(NotificationManagerService.ACTION_RESET_NEW_COUNT));
    }

    public void startService() {
        context.startService(mServiceIntent.setAction(NotificationManagerService.START_SERVICE));
    }

}
