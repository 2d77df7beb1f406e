// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable). On a device, Google Play
// services links the phone and the paired watch; this host has neither Play services nor a second device, and here
// the phone app and the watch app are one program. So the link is kept in this process: one connected peer node,
// data items kept in memory, and each put data item or sent message handed to the app's WearableListenerService
// whose manifest intent filter matches it (started first if it isn't running), as Play services does on the other
// device. Wearable.API connects through the served GoogleApiClient at once, without Play services.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DataLayer implements DataApi, MessageApi, NodeApi {
    static final DataLayer INSTANCE = new DataLayer();
    static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("Wearable.API", new LinkClientBuilder(), new Api.ClientKey<LinkClient>());

    private static final String ACTION_MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    private static final String ACTION_DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";
    private static final String LOCAL_NODE_ID = "local";
    private static final Node PEER = new PeerNode();
    /** Play services' code when the node a message is sent to isn't connected. */
    private static final int TARGET_NODE_NOT_CONNECTED = 4000;

    private final Map<Uri, DataItem> mItems = new LinkedHashMap<>();
    private final Map<String, WearableListenerService> mListeners = new HashMap<>();
    private final Map<String, List<Object>> mPending = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Handler mListenerHandler;
    private Context mContext;

    private DataLayer() {
    }

    @Override
    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        DataItem item = new DataItem(new Uri.Builder().scheme("wear").authority(LOCAL_NODE_ID).path(request.mPath).build(),
                request.mDataMap.copy());
        synchronized (this) {
            mItems.put(item.getUri(), item);
        }
        deliver(ACTION_DATA_CHANGED, item.getUri(), new DataEvent(DataEvent.TYPE_CHANGED, item));
        return PendingResults.immediatePendingResult(new Answer(Status.RESULT_SUCCESS));
    }

    @Override
    public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client, Uri uri) {
        return PendingResults.immediatePendingResult(new DataItemBuffer(matching(uri, false)));
    }

    @Override
    public PendingResult<DeleteDataItemsResult> deleteDataItems(GoogleApiClient client, Uri uri) {
        for (DataItem item : matching(uri, true)) {
            deliver(ACTION_DATA_CHANGED, item.getUri(), new DataEvent(DataEvent.TYPE_DELETED, item));
        }
        return PendingResults.immediatePendingResult(new Answer(Status.RESULT_SUCCESS));
    }

    @Override
    public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
        Answer answer = new Answer(Status.RESULT_SUCCESS);
        answer.mInputStream = new ByteArrayInputStream(asset.mData);
        return PendingResults.immediatePendingResult(answer);
    }

    @Override
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        if (!PEER.getId().equals(nodeId)) {
            return PendingResults.immediatePendingResult(new Answer(new Status(TARGET_NODE_NOT_CONNECTED)));
        }
        Uri uri = new Uri.Builder().scheme("wear").authority(LOCAL_NODE_ID).path(path).build();
        deliver(ACTION_MESSAGE_RECEIVED, uri, new Message(path, data));
        return PendingResults.immediatePendingResult(new Answer(Status.RESULT_SUCCESS));
    }

    @Override
    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(new Answer(Status.RESULT_SUCCESS));
    }

    /** The stored items at the uri's path (and node, if it names one); removed from the store if [remove]. */
    private synchronized List<DataItem> matching(Uri uri, boolean remove) {
        List<DataItem> found = new ArrayList<>();
        for (Iterator<DataItem> it = mItems.values().iterator(); it.hasNext(); ) {
            DataItem item = it.next();
            Uri itemUri = item.getUri();
            if (itemUri.getPath().equals(uri.getPath()) && (uri.getHost() == null || uri.getHost().equals(itemUri.getHost()))) {
                found.add(item);
                if (remove) {
                    it.remove();
                }
            }
        }
        return found;
    }

    /** Hands the event to each listener service whose intent filter matches; one not running is started first. */
    private void deliver(String action, Uri uri, Object event) {
        Context context = mContext;
        Intent intent = new Intent(action, uri).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            String name = info.serviceInfo.name;
            synchronized (this) {
                WearableListenerService listener = mListeners.get(name);
                if (listener != null) {
                    post(listener, event);
                    continue;
                }
                List<Object> pending = mPending.get(name);
                if (pending == null) {
                    mPending.put(name, pending = new ArrayList<>());
                }
                pending.add(event);
            }
            context.startService(new Intent(intent).setClassName(context, name));
        }
    }

    private synchronized void post(final WearableListenerService listener, final Object event) {
        if (mListenerHandler == null) {
            HandlerThread thread = new HandlerThread("WearableListenerService");
            thread.start();
            mListenerHandler = new Handler(thread.getLooper());
        }
        mListenerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (event instanceof MessageEvent) {
                    listener.onMessageReceived((MessageEvent) event);
                } else {
                    listener.onDataChanged(new DataEventBuffer(Collections.singletonList((DataEvent) event)));
                }
            }
        });
    }

    synchronized void listenerCreated(final WearableListenerService listener) {
        mContext = listener.getApplicationContext();
        final String name = listener.getClass().getName();
        mListeners.put(name, listener);
        // what came while it was starting, once its onCreate is over
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (DataLayer.this) {
                    List<Object> pending = mPending.remove(name);
                    if (pending != null && mListeners.get(name) == listener) {
                        for (Object event : pending) {
                            post(listener, event);
                        }
                    }
                }
            }
        });
    }

    synchronized void listenerDestroyed(WearableListenerService listener) {
        String name = listener.getClass().getName();
        if (mListeners.get(name) == listener) {
            mListeners.remove(name);
        }
    }

    private static final class Message implements MessageEvent {
        private final String mPath;
        private final byte[] mData;

        Message(String path, byte[] data) {
            mPath = path;
            mData = data;
        }

        @Override
        public String getPath() {
            return mPath;
        }

        @Override
        public byte[] getData() {
            return mData;
        }
    }

    private static final class PeerNode implements Node {
        @Override
        public String getId() {
            return "peer";
        }

        @Override
        public String getDisplayName() {
            return "Paired device";
        }
    }

    private static final class Answer implements DataItemResult, DeleteDataItemsResult, GetFdForAssetResult,
            SendMessageResult, GetConnectedNodesResult {
        private final Status mStatus;
        InputStream mInputStream;

        Answer(Status status) {
            mStatus = status;
        }

        @Override
        public Status getStatus() {
            return mStatus;
        }

        @Override
        public InputStream getInputStream() {
            return mInputStream;
        }

        @Override
        public List<Node> getNodes() {
            return Collections.singletonList(PEER);
        }
    }

    /** Wearable.API's client: the link needs no Play services, so it connects at once. */
    static final class LinkClient implements Api.Client {
        private final Context mContext;
        private final Handler mHandler;
        private final ConnectionCallbacks mCallbacks;
        private volatile boolean mConnected;

        LinkClient(Context context, Looper looper, ConnectionCallbacks callbacks) {
            mContext = context;
            mHandler = new Handler(looper);
            mCallbacks = callbacks;
        }

        /** Reports on the client's own thread, as a bound service's answer comes. */
        @Override public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mConnected = true;
                    callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                }
            });
        }
        @Override public void disconnect() { mConnected = false; }
        @Override public void disconnect(String reason) { mConnected = false; }
        @Override public boolean isConnected() { return mConnected; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public android.os.IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return mContext.getPackageName(); }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        /** The client asks for the service once bound: it is there at once. */
        @Override public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCallbacks.onConnected(null);
                }
            });
        }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }

    static final class LinkClientBuilder extends Api.AbstractClientBuilder<LinkClient, Api.ApiOptions.NoOptions> {
        @Override
        public LinkClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            INSTANCE.setContext(context.getApplicationContext());
            return new LinkClient(context, looper, connectionCallbacks);
        }
    }

    synchronized void setContext(Context context) {
        mContext = context;
    }
}
