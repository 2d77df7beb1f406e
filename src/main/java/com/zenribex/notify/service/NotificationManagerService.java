package com.zenribex.notify.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.otto.Bus;
import com.zenribex.R;
import com.zenribex.core.Injector;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.notify.api.model.NotificationCountResult;
import com.zenribex.notify.api.task.GetNotificationListTask;
import com.zenribex.notify.api.task.NotificationCountTask;
import com.zenribex.notify.firebase.HsNotificationChannel;
import com.zenribex.notify.model.NotificationListResult;
import com.zenribex.util.BusDriver;

import javax.inject.Inject;

/**
 * Loads the user's notifications and their new-count in the background, on the actions that
 * {@link com.zenribex.notify.NotificationManager} sends, and posts the results on the bus. With
 * {@link #GENERATE} set, a new-count above zero also shows a system notification.
 */
public class NotificationManagerService extends Service {

    private static final String LOG_TAG = NotificationManagerService.class.getSimpleName();

    public static final String START_SERVICE = NotificationManagerService.class.getName() + ".START_SERVICE";
    public static final String ACTION_GET_MORE_NOTIFICATIONS = NotificationManagerService.class.getName() + ".GET_MORE_NOTIFICATIONS";
    public static final String ACTION_GET_NEW_COUNT = NotificationManagerService.class.getName() + ".GET_NEW_COUNT";
    public static final String ACTION_REFRESH_NOTIFICATIONS = NotificationManagerService.class.getName() + ".REFRESH_NOTIFICATIONS";
    public static final String ACTION_RESET_NEW_COUNT = NotificationManagerService.class.getName() + ".RESET_NEW_COUNT";
    public static final String GENERATE = NotificationManagerService.class.getName() + ".GENERATE";

    private static final int NEW_NOTIFICATIONS_ID = 301;

    @Inject APIFacade apiFacade;
    @Inject Bus mBus;
    @Inject GenericTaskQueue<GenericTask> mTaskQueue;
    @Inject UrlBuilder mUrlBuilder;
    @Inject InitializationManager initializationManager;

    /** The notifications loaded so far; the next page is asked for after them. */
    private NotificationListResult notifications;

    @Override
    public void onCreate() {
        super.onCreate();
        ((Injector) getApplication()).getComponent().inject(this);
        BusDriver.tryBusRegister(LOG_TAG, mBus, this);
    }

    @Override
    public void onDestroy() {
        BusDriver.tryBusUnregister(LOG_TAG, mBus, this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        boolean generate = intent != null && intent.getBooleanExtra(GENERATE, false);
        if (ACTION_REFRESH_NOTIFICATIONS.equals(action)) {
            loadNotifications(null);
            loadNewCount(generate);
        } else if (ACTION_GET_MORE_NOTIFICATIONS.equals(action)) {
            loadNotifications(notifications);
        } else if (ACTION_RESET_NEW_COUNT.equals(action)) {
            mTaskQueue.add(new NotificationCountTask(mUrlBuilder, true, new GenericTask.Callback<Object>() {
                @Override
                public void onSuccess(Object successResult) {
                    loadNewCount(false);
                }

                @Override
                public void onFailure(Object failure) {
                }
            }));
        } else if (ACTION_GET_NEW_COUNT.equals(action) || START_SERVICE.equals(action)) {
            loadNewCount(generate);
        }
        return START_NOT_STICKY;
    }

    private void loadNotifications(NotificationListResult oldList) {
        mTaskQueue.add(new GetNotificationListTask(mUrlBuilder, oldList, new GenericTask.Callback<NotificationListResult>() {
            @Override
            public void onSuccess(NotificationListResult successResult) {
                notifications = successResult;
                mBus.post(successResult);
            }

            @Override
            public void onFailure(Object failure) {
            }
        }));
    }

    private void loadNewCount(final boolean generate) {
        mTaskQueue.add(new NotificationCountTask(mUrlBuilder, false, new GenericTask.Callback<NotificationCountResult>() {
            @Override
            public void onSuccess(NotificationCountResult successResult) {
                mBus.post(successResult);
                Integer unread = successResult.getUnreadCount();
                if (generate && unread != null && unread > 0) {
                    showNewNotifications(unread);
                }
            }

            @Override
            public void onFailure(Object failure) {
            }
        }));
    }

    private void showNewNotifications(int unread) {
        PendingIntent open = PendingIntent.getActivity(this, NEW_NOTIFICATIONS_ID,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(this).notify(NEW_NOTIFICATIONS_ID,
                new NotificationCompat.Builder(this, HsNotificationChannel.DEFAULT.getId())
                        .setSmallIcon(R.drawable.app_icon_notification)
                        .setContentTitle(getString(R.string.application_name))
                        .setContentText(getResources().getQuantityString(R.plurals.new_notifications, unread, unread))
                        .setContentIntent(open)
                        .setAutoCancel(true)
                        .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
