package com.zenribex.lib.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;

/**
 * Shared constants and helpers for messages and data items passed between the phone and wearable
 * over the Wearable Data Layer.
 */
public class WearUtils {

    /**
     * The path for the data item that houses the explore data.
     */
    public static final String EXPLORE_DATA_PATH = "/zenribex/wear/data";

    /**
     * The path associated with a request to refresh data.
     */
    public static final String REFRESH_DATA_PATH = "/zenribex/mobile/refresh_data";
    /**
     * The path associated with a request to open a property on mobile.
     */
    public static final String OPEN_ON_MOBILE_PATH = "/zenribex/mobile/open_property";
    /**
     * The path associated with favoriting a property.
     */
    public static final String FAVORITE_PROPERTY_PATH = "/zenribex/mobile/favorite";
    /**
     * The path associated with comments on a property.
     */
    public static final String COMMENTS_ON_PROPERTY_PATH = "/zenribex/mobile/comments";

    /**
     * Payload available in FAVORITE_PROPERTY_PATH
     */
    public static final String PAYLOAD_FAVORITE_PROPERTY = "payload_favorite_property";
    /**
     * Payload available in COMMENTS_ON_PROPERTY_PATH
     */
    public static final String PAYLOAD_COMMENTS_ON_PROPERTY = "payload_comments";

    //Common prefix of the paths above
    private static final String ROOT_PATH = "/zenribex";
    private static final String TAG = WearUtils.class.getSimpleName();
    /**
     * Extras are prefixed with this class's package, so EXTRA_PROPERTY_INFO is
     * "com.zenribex.lib.utils.extra_property_info"; moving the class changes every extra key.
     */
    private static final String PACKAGE_NAME = WearUtils.class.getPackage().getName();

    public static final String EXTRA_USER_NETWORK_MEMBERS =
            PACKAGE_NAME + ".extra_user_network_members";
    public static final String EXTRA_PROPERTY_ASSET = PACKAGE_NAME + ".extra_property_asset";
    public static final String EXTRA_PROPERTY_INFO = PACKAGE_NAME + ".extra_property_info";


    /**
     * Only static members; no instances.
     */
    private WearUtils() {
    }

    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. The whole encoded image is held in
        // memory before the asset is built.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }


    /**
     * Sends a message to every connected node from a background task.
     * @param apiClientMgr The helper class used to run a task in the background.
     * @param msgPath      The path associated with the message
     * @param msgData      The payload of the message
     * @return True if the task was added to the background queue.
     */
    public static boolean asyncSendMessage(final GoogleApiClientManager apiClientMgr,
            final String msgPath, final byte[] msgData) {
        return apiClientMgr.addTaskToBackground(apiClientMgr.new GoogleApiClientTask() {
            @Override
            public void run() {
                // The await() calls below block, which is why this runs as a background task
                // rather than on the calling thread.
                final GoogleApiClient apiClient = getGoogleApiClient();

                final NodeApi.GetConnectedNodesResult getNodesResult =
                        Wearable.NodeApi.getConnectedNodes(apiClient).await();
                // Each node gets its own send. If no node is connected, nothing is sent, yet the
                // method still returned true once the task was queued.
                for (final Node node : getNodesResult.getNodes()) {
                    Log.d(TAG, "Sending message to " + node.getDisplayName());
                    MessageApi.SendMessageResult sendMsgResult =
                            Wearable.MessageApi.sendMessage(apiClient, node.getId(), msgPath, msgData)
                                    .await();

                    final Status status = sendMsgResult.getStatus();
                    // A failed send is only logged and the loop moves on to the next node. The
                    // caller never learns about it.
                    if (!status.isSuccess()) {
                        Log.e(TAG, "Failed to relay the data: " + status.getStatusCode());
                    }
                }
            }
        });
    }


}
