/*
 * Background wear service that links the watch and the phone. Intents from the watch's own screens
 * arrive in onStartCommand and are dispatched by action. A reload reads the stored data items,
 * while open, comment and favorite requests are marshalled and sent to the phone as messages
 * through the shared GoogleApiClientManager. Data items under /zenribex/wear/data, whether pushed
 * through onDataChanged or read by reloadData, go to updateStreamNotification. That method loads
 * each listing's image and info, then either broadcasts them to a listening screen or posts a
 * multi-page stream notification. The manager is started in onCreate and stopped in onDestroy, and
 * all sending runs through it in between.
 */
package com.zenribex.wear.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.zenribex.R;
import com.zenribex.lib.bridge.PayloadComment;
import com.zenribex.lib.bridge.PayloadFavorite;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.utils.GoogleApiClientManager;
import com.zenribex.lib.utils.ParcelableUtils;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.wear.activities.ContextStreamActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Service class that will respond to intents for gathering data from
 * the phone, post relevant property updates through notifications, and
 * communicate user interactions with property with the phone
 */
public class HsWearService extends WearableListenerService {

    private static final String LOG_TAG = HsWearService.class.getSimpleName();

    /**
     * Action strings are prefixed with this class's package name. The comment and favorite actions
     * instead reuse the phone message paths as their action names.
     */
    private static final String PACKAGE_NAME = HsWearService.class.getPackage().getName();
    public static final String ACTION_RELOAD_DATA = PACKAGE_NAME + ".ACTION_RELOAD_DATA";
    public static final String ACTION_DATA_UPDATED = PACKAGE_NAME + ".ACTION_DATA_UPDATED";
    public static final String ACTION_OPEN_ON_MOBILE = PACKAGE_NAME + ".ACTION_OPEN_ON_MOBILE";

    /**
     * Key for the property extra, read by both the open-on-mobile and the comment actions.
     */
    public static final String EXTRA_PROPERTY_INFO = "extra_property_info";
    /**
     * Boolean extra on the ACTION_RELOAD_DATA local broadcast that tells listeners whether
     * reloadData found any data items.
     */
    public static final String EXTRA_IS_DATA_AVAILABLE = "extra_is_reload_successful";

    /**
     * One fixed id, so each new stream notification replaces the previous one and
     * cancelNotification removes it.
     */
    private static final int WEAR_NOTIFICATION_ID = 111;

    /**
     * Created and started in onCreate and stopped in onDestroy. Every message send and data read
     * goes through it.
     */
    private GoogleApiClientManager mGApiClientMgr;
    /**
     * Decoded once in onCreate and used as the background of the stream notification's main card.
     */
    private Bitmap mNotifBackground;

    @Override
    public void onCreate() {
        Log.d(LOG_TAG, "OnCreate called.");
        super.onCreate();

        mGApiClientMgr = new GoogleApiClientManager(getApplicationContext(), Wearable.API);
        mGApiClientMgr.start();

        mNotifBackground = BitmapFactory.decodeResource(getResources(), R.drawable.wear_notification_bg);
    }

    /**
     * Returns START_STICKY for every start, so the system may restart the service with a null
     * intent, which is skipped. Unknown actions are ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_RELOAD_DATA.equals(action)) {
                reloadData();
            } else if (ACTION_OPEN_ON_MOBILE.equals(action)) {
                WearPropertyInfo propertyInfo = intent.getParcelableExtra(EXTRA_PROPERTY_INFO);
                openOnMobile(propertyInfo);
            } else if ("/zenribex/mobile/comments".equals(action)) {
                WearPropertyInfo propertyInfo = intent.getParcelableExtra(EXTRA_PROPERTY_INFO);
                String comments = intent.getStringExtra("payload_comments");
                commentOnProperty(propertyInfo, comments);
            } else if ("/zenribex/mobile/favorite".equals(action)) {
                PayloadFavorite favoritePayload
                        = intent.getParcelableExtra("payload_favorite_property");
                favoriteProperty(favoritePayload);
            }
        }

        return Service.START_STICKY;
    }

    /**
     * A null payload is dropped without sending. Otherwise the payload is marshalled to bytes and
     * sent on the favorite path. A false result from asyncSendMessage is only logged and is not
     * retried.
     */
    private void favoriteProperty(PayloadFavorite favoritePayload) {
        if (favoritePayload != null) {
            boolean result = WearUtils.asyncSendMessage(mGApiClientMgr, "/zenribex/mobile/favorite",
                            ParcelableUtils.marshall(favoritePayload));
            if (!result) {
                Log.e(LOG_TAG, "Unable to queue google api client task.");
            }
        }
    }

    /**
     * Wraps the property and the comment text in one PayloadComment, so the phone receives both in
     * a single message on the comments path.
     */
    private void commentOnProperty(WearPropertyInfo propertyInfo, String comments) {
        boolean result = WearUtils.asyncSendMessage(mGApiClientMgr, "/zenribex/mobile/comments",
                        ParcelableUtils.marshall(new PayloadComment(propertyInfo, comments)));
        if (!result) {
            Log.e(LOG_TAG, "Unable to queue google api client task.");
        }
    }

    /**
     * Sends the whole property, marshalled with ParcelableUtils, on the open_property path.
     */
    private void openOnMobile(WearPropertyInfo propertyInfo) {
        boolean result = WearUtils.asyncSendMessage(mGApiClientMgr, "/zenribex/mobile/open_property",
                        ParcelableUtils.marshall(propertyInfo));
        if (!result) {
            Log.e(LOG_TAG, "Unable to queue google api client task.");
        }
    }

    /**
     * Sends a message with no payload on the refresh_data path. reloadData calls this when the
     * watch holds no data items.
     */
    private void refreshDataOnMobile() {
        boolean result = WearUtils.asyncSendMessage(mGApiClientMgr, "/zenribex/mobile/refresh_data", null);
        if (!result) {
            Log.e(LOG_TAG, "Unable to queue google api client task.");
        }
    }

    @Override
    public void onDestroy() {
        Log.d(LOG_TAG, "OnDestroy called.");
        super.onDestroy();
        mGApiClientMgr.stop();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        Log.d(LOG_TAG, "OnDataChanged called.");
        // Only changed items under /zenribex/wear/data are collected, so deletions and other paths
        // are skipped. If nothing matches, the empty list cancels the notification. Updates
        // arriving here never alert loudly, because requestFromUser is false.
        if (dataEvents.getCount() == 0) {
            Log.d(LOG_TAG, "No events.");
        } else {
            List<DataMap> dataMapList = new ArrayList<>();

            for (DataEvent event : dataEvents) {
                DataItem dataItem = event.getDataItem();
                String dataPath = dataItem.getUri().getPath();
                if ("/zenribex/wear/data".equals(dataPath)
                        && event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem mapItem = DataMapItem.fromDataItem(dataItem);
                    dataMapList.add(mapItem.getDataMap());
                }
            }
            updateStreamNotification(dataMapList, false);
            dataEvents.close();
        }
    }

    /**
     * Runs as a task on the manager's background thread, because await() blocks. It fetches the
     * data items at wear:/zenribex/wear/data; the URI has no host, so items from any node match.
     * It passes them to updateStreamNotification as a user request, so any notification that
     * results alerts with defaults and high priority.
     */
    private void reloadData() {
        mGApiClientMgr.addTaskToBackground(mGApiClientMgr.new GoogleApiClientTask() {
            @Override
            public void run() {
                Uri dataItemUri = new Uri.Builder()
                        .scheme("wear")
                        .path("/zenribex/wear/data")
                        .build();

                DataItemBuffer dataItems = Wearable.DataApi.getDataItems(getGoogleApiClient(), dataItemUri).await();
                boolean isDataAvailable = false;

                int dataCount = dataItems.getCount();
                if (dataCount > 0) {
                    List<DataMap> dataMapList = new LinkedList<DataMap>();
                    for (int i = 0; i < dataCount; i++) {
                        DataItem dataItem = dataItems.get(i);
                        dataMapList.add(DataMapItem.fromDataItem(dataItem).getDataMap());
                    }
                    updateStreamNotification(dataMapList, true);
                    // Always true at this point, because the loop added dataCount items and
                    // dataCount is above zero.
                    isDataAvailable = !dataMapList.isEmpty() ? true : false;
                }
                dataItems.close();

                // The result goes out on the same ACTION_RELOAD_DATA string that serves as the
                // request action, but through LocalBroadcastManager, so it reaches in-app
                // receivers and not this service's onStartCommand.
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(new Intent(ACTION_RELOAD_DATA)
                                .putExtra(EXTRA_IS_DATA_AVAILABLE, isDataAvailable));

                // If there is no data available on wear to show, just try to
                // refresh data on the phone
                if (!isDataAvailable) {
                    refreshDataOnMobile();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void updateStreamNotification(final List<DataMap> dataMaps, final boolean requestFromUser) {
        if (dataMaps == null || dataMaps.isEmpty()) {
            cancelNotification();
        } else {
            Log.d(LOG_TAG, "Retrieving data items bitmaps");
            mGApiClientMgr.blockingExecute(mGApiClientMgr.new GoogleApiClientTask() {
                @Override
                public void run() {
                    Context context = getApplicationContext();
                    GoogleApiClient client = getGoogleApiClient();
                    // Extender for the main card. One page per listing is added to it further
                    // down.
                    NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender()
                            .setBackground(mNotifBackground);

                    Bundle containerBundle = new Bundle();
                    for (DataMap dataMap : dataMaps) {
                        for (String propertyMapKey : dataMap.keySet()) {
                            DataMap listingDataMap = dataMap.getDataMap(propertyMapKey);
                            if (listingDataMap != null) {
                                Asset listingAsset = listingDataMap.getAsset(WearUtils.EXTRA_PROPERTY_ASSET);
                                if (listingAsset != null) {
                                    // Block on a task and get the result synchronously (because this is on a background
                                    // thread).
                                    InputStream assetIS = Wearable.DataApi.getFdForAsset(client, listingAsset)
                                            .await().getInputStream();

                                    if (assetIS != null) {
                                        Bitmap listingBitmap = BitmapFactory.decodeStream(assetIS);
                                        try {
                                            assetIS.close();
                                        } catch (IOException e) {
                                            Log.w(LOG_TAG, "Unable to close asset stream.", e);
                                        }

                                        if (listingBitmap != null) {
                                            byte[] listingBytes = listingDataMap.getByteArray(
                                                    WearUtils.EXTRA_PROPERTY_INFO);

                                            if (listingBytes != null) {
                                                WearPropertyInfo propertyInfo = ParcelableUtils.unmarshall(
                                                        listingBytes,
                                                        WearPropertyInfo.CREATOR);

                                                if (propertyInfo != null) {
                                                    ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
                                                    // The bitmap is re-encoded as PNG bytes so it can
                                                    // travel in a Bundle and an Intent extra. PNG is
                                                    // lossless, so the quality value of 100 has no
                                                    // effect.
                                                    listingBitmap.compress(Bitmap.CompressFormat.PNG, 100, bmpStream);
                                                    byte[] bmpByteArray = bmpStream.toByteArray();

                                                    Bundle container = new Bundle();
                                                    container.putParcelable(WearUtils.EXTRA_PROPERTY_INFO,
                                                            propertyInfo);
                                                    container.putByteArray(WearUtils.EXTRA_PROPERTY_ASSET,
                                                            bmpByteArray);

                                                    // Keyed by the property id as text, so a later
                                                    // listing with the same id overwrites the earlier
                                                    // one and listingsCount counts distinct ids.
                                                    containerBundle.putBundle(
                                                            String.valueOf(propertyInfo.getId()),
                                                            container);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    int listingsCount = containerBundle.size();
                    // Zero kept listings, for example when every asset failed to decode, cancels
                    // the notification just as an empty input does.
                    if (listingsCount == 0) {
                        cancelNotification();
                    } else {
                        // sendBroadcast returns true when at least one local receiver matched
                        // ACTION_DATA_UPDATED. In that case the listening screen gets the
                        // listings, and no notification is posted or changed.
                        boolean isAnyoneListening = LocalBroadcastManager
                                .getInstance(context)
                                .sendBroadcast(
                                        new Intent(ACTION_DATA_UPDATED)
                                                .putExtras(containerBundle));

                        if (!isAnyoneListening) {
                            // Each kept listing becomes an extra notification page. Its stored
                            // bytes are decoded again to get the page background bitmap.
                            for (String propertyKey : containerBundle.keySet()) {
                                Bundle container = containerBundle.getBundle(propertyKey);

                                byte[] bmpByteArray = container.getByteArray(WearUtils.EXTRA_PROPERTY_ASSET);
                                if (bmpByteArray != null) {
                                    Bitmap propertyBmp = BitmapFactory.decodeByteArray(bmpByteArray, 0,
                                            bmpByteArray.length);

                                    if (propertyBmp != null) {
                                        WearPropertyInfo propertyInfo = container.getParcelable(
                                                WearUtils.EXTRA_PROPERTY_INFO);

                                        if (propertyInfo != null) {
                                            Intent displayIntent
                                                    = new Intent(context, ContextStreamActivity.class)
                                                    .setData(Uri.fromParts("property",
                                                            "id/" + propertyKey, null))
                                                    .putExtra(WearUtils.EXTRA_PROPERTY_ASSET, bmpByteArray)
                                                    .putExtra(WearUtils.EXTRA_PROPERTY_INFO, (Parcelable) propertyInfo);

                                            PendingIntent displayPI = PendingIntent.getActivity(
                                                    context, 0, displayIntent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT);

                                            Notification listingPage = new NotificationCompat.Builder(context)
                                                    .setContentTitle(propertyInfo.getPrice())
                                                    .setContentText("")
                                                    .setSmallIcon(R.drawable.app_icon)
                                                    .extend(new NotificationCompat.WearableExtender()
                                                            .setBackground(propertyBmp)
                                                            .setDisplayIntent(displayPI)
                                                            .setCustomSizePreset(NotificationCompat.WearableExtender.SIZE_DEFAULT))
                                                    .build();

                                            extender.addPage(listingPage);
                                        }
                                    } else {
                                        // A page bitmap that fails to decode ends the whole task
                                        // here. No stream notification is posted for this update,
                                        // and any earlier one stays as it was.
                                        return;
                                    }
                                }
                            }

                            // For example, a count of 1 gives "1 listing in the area!" and 3 gives
                            // "3+ listings in the area!". The count is of kept listings, not of
                            // the pages added.
                            String contentText = new StringBuilder().append(listingsCount)
                                    .append(listingsCount > 1 ? "+ listings " : " listing ")
                                    .append("in the area!").toString();
                            // A user-requested reload uses all default alerts and high priority,
                            // while a pushed update uses only the default lights and low priority.
                            Notification streamNotif = new NotificationCompat.Builder(context)
                                    .setContentTitle(getString(R.string.application_name))
                                    .setContentText(contentText)
                                    .setSmallIcon(R.drawable.app_icon)
                                    .extend(extender)
                                    .setDefaults(requestFromUser ? Notification.DEFAULT_ALL : Notification.DEFAULT_LIGHTS)
                                    .setPriority(requestFromUser ? Notification.PRIORITY_HIGH : Notification.PRIORITY_LOW)
                                    .build();

                            NotificationManagerCompat.from(context)
                                    .notify(WEAR_NOTIFICATION_ID, streamNotif);
                        }
                    }
                }
            });
        }
    }

    /**
     * Used by both empty cases in updateStreamNotification. It removes the single notification id
     * this service posts.
     */
    private void cancelNotification() {
        Log.d(LOG_TAG, "Cancelling stream notification.");
        NotificationManagerCompat.from(getApplicationContext()).cancel(WEAR_NOTIFICATION_ID);
    }
}
