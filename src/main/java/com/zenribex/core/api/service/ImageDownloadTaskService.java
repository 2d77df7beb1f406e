package com.zenribex.core.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.NoMoreTasksInQueueEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Service that will process pending tasks in the ImageDownloadTaskQueue.
 *
 * The queue starts this service by startService() when a new task is added to it
 * or when it is created with tasks already pending.
 */
public class ImageDownloadTaskService extends Service {
    private static final String LOG_TAG = "ImageDownloadTaskService";

    @Inject
    GenericProducer genericProducer;

    @Inject
    ImageDownloadTaskQueue<GenericTask> queue;

    @Inject
    ImageDownloadTaskQueueProcessor queueProcessor;

    @Inject
    Bus bus;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ZenriBexApplication) getApplication()).inject(this);
        // bus is injected by the call above, so registering must come after it.
        bus.register(this);

        Log.d(LOG_TAG, "starting");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command, one per task added, triggers one executeNext. The processor then
        // keeps going through completion callbacks.
        queueProcessor.executeNext();
        // If the process is killed, Android recreates the service and calls this again with a null
        // intent. The intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
    }

    @Subscribe
    public void onNoMoreTasksInQueueEvent(NoMoreTasksInQueueEvent event) {
        QueueProcessor genericTaskController = event.getGenericTaskController();
        // Check and see if this runner can handle this no more tasks in queue event.
        // If it can, we'd like to stop
        if (genericTaskController == queueProcessor) {
            stop();
        }
    }

    private void stop() {
        Log.d(LOG_TAG, "stopping");
        stopSelf();
    }
}
