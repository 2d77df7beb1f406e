/*
 * Handles push-message intents on the IntentService worker thread and can turn them into one
 * system notification. onHandleIntent reads the extras and sorts them. A debug flag shows the
 * alert text at once, while send-error and deleted-message types are dropped. A regular message
 * either has its "hs" JSON payload parsed into an entity type and id array for sendNotification,
 * or has its alert text shown through createNotification. createNotification builds a big-text
 * notification that opens MainActivity on the notifications tab and posts it under one fixed id.
 * The service tries to register with the event bus in onCreate and to unregister in onDestroy.
 */
package com.zenribex.notify.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zenribex.R;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.notify.NotificationManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GcmIntentService extends IntentService {
    /**
     * Every notification is posted under this id, so a new alert replaces the one already shown
     * instead of stacking.
     */
    public static final int NOTIFICATION_ID = 300;
    private static final String ACTION_DELETED_NOTIFICATION = GcmIntentService.class.getName() + ".ACTION_DELETED_NOTIFICATION";
    /**
     * When this extra is true, the message type is not checked and the "alert" text is shown
     * directly.
     */
    public static final String EXTRA_DEBUG = GcmIntentService.class.getName() + ".DEBUG";
    
    private static final String MESSAGE_KEY = "alert";
    
    /**
     * The "hs" extra holds a JSON object whose "t" value is an integer entity type and whose "i"
     * value is an array of ids, e.g. {"t":3,"i":[42]}.
     */
    private static final String PAYLOAD_KEY = "hs";
    private static final String ENTITY_TYPE_KEY = "t";
    private static final String ENTITY_ID_KEY = "i";
    
    private static final String LOG_TAG = GcmIntentService.class.getSimpleName();
    
    // received types
    private static final int NOTIFICATION = 1;
    private static final int PROPERTY_ADDRESS = 2;
    private static final int CONVERSATION = 3;
    private static final int USER = 4;
    
    @Inject private APIFacade apiFacade;
    @Inject private NotificationManager notificationManager;
    @Inject private Bus mBus;
    
    public GcmIntentService() {
        super("GcmIntentService");
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        BusDriver.tryBusRegister(LOG_TAG, mBus, this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        BusDriver.tryBusUnregister(LOG_TAG, mBus, this);
    }
    
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            /**
             * Filter messages based on message type; only regular messages
             * are handled, send errors and deleted-message notices are ignored.
             **/
            if (extras.getBoolean(EXTRA_DEBUG, false)) {
                // The debug check comes before the type checks, so a debug intent is shown even
                // when it carries no push message type.
                String message = extras.getString(MESSAGE_KEY);
                createNotification(message);
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // Only regular push messages reach this point.
                String payload = extras.getString(PAYLOAD_KEY);
                String message = extras.getString(MESSAGE_KEY);
                
                // String.valueOf logs "null" rather than failing when the alert extra is missing.
                Log.d("GCMIntentService", String.valueOf(message));
                
                // A non-empty "hs" payload goes to sendNotification instead of showing the alert
                // text; an empty or missing one falls back to the alert.
                if (payload != null && !(payload.isEmpty())) {
                    // If the payload is not a JSON object, getAsJsonObject throws and the rest of
                    // the intent is not handled. For {"t":3,"i":[42]}, type becomes 3 and id
                    // becomes [42].
                    JsonElement jTree = new JsonParser().parse(payload);
                    JsonObject jObject = jTree.getAsJsonObject();
                    JsonPrimitive type = jObject.getAsJsonPrimitive(ENTITY_TYPE_KEY);
                    JsonArray id = jObject.getAsJsonArray(ENTITY_ID_KEY);
                    
                    sendNotification(type, id);
                } else {
                    createNotification(message);
                }
            }
        }
    }
    
    private void sendNotification(JsonPrimitive type, JsonArray id) {
        // Only the type is read; the id array is passed in but not used here.
        int entityType = type.getAsInt();
        // no entity types are handled yet
        switch (entityType) {
        }
    }
    
    private void createNotification(String message) {
        // Auto-cancel removes the notification once the user taps it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.app_icon_notification);

        //Create the style for the "BigText" magic
        NotificationCompat.Style notificationStyle = new NotificationCompat.BigTextStyle().bigText(message);

        // FIRST_FRAGMENT_TAG carries the notifications navigation id, so tapping the notification
        // opens the app on its notifications screen.
        Intent viewNotificationIntent = new Intent(this, MainActivity.class)
            .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.mainNavigationNotifications)
            .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // top-level intents should have this flag set.
                
        // Fixed request code 1001 with FLAG_UPDATE_CURRENT means each call updates the same
        // pending intent instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1001, viewNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        // The vibration pattern {0,100,100,100,100} starts at once and gives two 100 ms pulses
        // separated by 100 ms. Defaults add only sound. Only-alert-once keeps an update to the
        // already shown notification from sounding again.
        notificationBuilder.setStyle(notificationStyle)
            .setContentIntent(pendingIntent)
            .setVibrate(new long[] {0, 100, 100, 100, 100})
            .setDefaults(Notification.DEFAULT_SOUND)
            .setOnlyAlertOnce(true)
            .setTicker(message)
            .setContentTitle("Zenribex")
            .setContentText(message);
        
        // On wearables the app icon is hidden from the notification.
        Notification notification = notificationBuilder.extend(new NotificationCompat.WearableExtender()
            .setHintHideIcon(true))
            .build();
        
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Reusing NOTIFICATION_ID overwrites whatever this service posted before.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
