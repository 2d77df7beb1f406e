// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface MessageApi {
    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    interface SendMessageResult extends Result {
    }
}
