/*
 * Android service that uploads the queued images one at a time. Each start command calls
 * executeNext, which peeks the head task, sets its root URL and runs it with this service as
 * callback. The task stays at the head until onSuccess or onFailure removes it and starts the
 * next. On an empty queue the service unregisters from the bus and stops itself.
 */
package com.zenribex.cycle.api.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.cycle.api.model.UploadImageResult;
import com.zenribex.cycle.api.task.UploadImageTask;
import com.zenribex.debug.DebugManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class UploadImageTaskService extends Service implements UploadImageTask.Callback {
    private static final String LOG_TAG = "UploadImageTaskService";
    @Inject
    UploadImageTaskQueue queue;
    @Inject
    Gson gson;
    @Inject
    UrlBuilder urlBuilder;
    @Inject
    Bus bus;
    /**
     * True from a task's start until its callback, so only one upload runs at once.
     */
    private boolean running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void executeNext() {
        // While an upload runs this does nothing; the callback calls it again when that upload
        // ends.
        if (!running) {
            UploadImageTask task = queue.peek();
            if (task != null) {
                Log.d(LOG_TAG, "UploadImageTaskService executing task");
                running = true;
                // Set just before each run, so the task gets the URL the builder gives at that
                // moment.
                task.setRootUrl(urlBuilder.getWebRootBaseURL());
                task.execute(this);
            } else {
                Log.d(LOG_TAG, "UploadImageTaskService stopping");
                bus.unregister(this);
                stopSelf();
            }
        }
    }

    @Override
    public void onCreate() {
        Log.d(LOG_TAG, "UploadImageTaskService starting");
        super.onCreate();
        ((ZenriBexApplication) getApplication()).inject(this);
        bus.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executeNext();
        return START_STICKY;
    }

    @Override
    public void onSuccess(UploadImageResult backOffSuccessResponse) {
        Log.d(LOG_TAG, " onSuccess");
        running = false;
        // The head is the task that just finished, since executeNext only peeks it.
        queue.remove();
        bus.post(backOffSuccessResponse);
        executeNext();
    }

    @Override
    public void onFailure() {
        Log.d(LOG_TAG, "onFailure");
        running = false;
        // A failed upload is removed like a success, so it is not retried.
        queue.remove();
        DebugManager.e(LOG_TAG, "Upload image failed");
        executeNext();
    }
}
