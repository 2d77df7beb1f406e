package com.zenribex.lib.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Owns one GoogleApiClient for the given APIs and runs tasks against it: on the main thread once
 * the client is connected (addTask), or on its own background thread, where blocking await() calls
 * are allowed (addTaskToBackground, blockingExecute).
 */
public class GoogleApiClientManager
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = GoogleApiClientManager.class.getSimpleName();
    private static final long CONNECT_TIMEOUT_MS = 30000;

    private final GoogleApiClient mGoogleApiClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Queue<GoogleApiClientTask> mPendingTasks = new ConcurrentLinkedQueue<GoogleApiClientTask>();
    private final ExecutorService mBackground = Executors.newSingleThreadExecutor();

    @SafeVarargs
    public GoogleApiClientManager(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions>... apis) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this);
        for (Api<? extends Api.ApiOptions.NotRequiredOptions> api : apis) {
            builder.addApi(api);
        }
        mGoogleApiClient = builder.build();
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void start() {
        mGoogleApiClient.connect();
    }

    /**
     * Drops the tasks not run yet and disconnects; background tasks are refused from then on.
     */
    public void stop() {
        mPendingTasks.clear();
        mBackground.shutdownNow();
        mGoogleApiClient.disconnect();
    }

    /**
     * Runs the task on the main thread as soon as the client is connected.
     */
    public void addTask(GoogleApiClientTask task) {
        mPendingTasks.add(task);
        if (mGoogleApiClient.isConnected()) {
            runPendingTasks();
        }
    }

    /**
     * Queues the task on the background thread, where it runs once the client is connected.
     * @return false if the task could not be queued (the manager is stopped).
     */
    public boolean addTaskToBackground(final GoogleApiClientTask task) {
        try {
            mBackground.execute(new Runnable() {
                @Override
                public void run() {
                    blockingExecute(task);
                }
            });
            return true;
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Background task refused.", e);
            return false;
        }
    }

    /**
     * Connects if needed, waiting for it, then runs the task on the calling thread. Not for the
     * main thread.
     */
    public void blockingExecute(GoogleApiClientTask task) {
        if (mGoogleApiClient.isConnected()
                || mGoogleApiClient.blockingConnect(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS).isSuccess()) {
            task.run();
        } else {
            Log.e(TAG, "Google API client not connected; task dropped.");
        }
    }

    private void runPendingTasks() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                GoogleApiClientTask task;
                while (mGoogleApiClient.isConnected() && (task = mPendingTasks.poll()) != null) {
                    task.run();
                }
            }
        });
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.d(TAG, "Google API client connected.");
        runPendingTasks();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "Google API client connection suspended: " + cause);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e(TAG, "Google API client connection failed: " + result);
    }

    /**
     * A piece of work that uses this manager's client.
     */
    public abstract class GoogleApiClientTask implements Runnable {
        protected GoogleApiClient getGoogleApiClient() {
            return mGoogleApiClient;
        }
    }
}
