// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

import android.net.Uri;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import java.io.InputStream;

public interface DataApi {
    PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request);

    /** The items at the uri's path; a uri without a host matches that path on every node. */
    PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client, Uri uri);

    PendingResult<DeleteDataItemsResult> deleteDataItems(GoogleApiClient client, Uri uri);

    PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset);

    interface DataItemResult extends Result {
    }

    interface DeleteDataItemsResult extends Result {
    }

    interface GetFdForAssetResult extends Result {
        InputStream getInputStream();
    }
}
