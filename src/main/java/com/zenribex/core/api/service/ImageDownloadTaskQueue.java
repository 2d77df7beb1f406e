package com.zenribex.core.api.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.Task;
import com.squareup.tape.TaskQueue;

/**
 * Override the default queue. This adds functionality of kicking off the image download service
 * everytime add is called.
 */
public class ImageDownloadTaskQueue<T extends Task> extends TaskQueue<T> {
    private static final String LOG_TAG = "ImageDownloadTaskQueue";
    protected final Context context;
    private final Bus bus;

    /**
     * Create an in-memory queue that is not backed by persistent store.
     *
     * @param <T> A type implementing the {@link Task} functional interface.
     * @param context Application context
     * @param bus Otto bus
     * @return New in-memory image download task queue
     */
    public static <T extends Task> ImageDownloadTaskQueue<T> create(Context context, Bus bus) {
        ObjectQueue<T> delegate = new InMemoryObjectQueue<T>();
        return new ImageDownloadTaskQueue<T>(delegate, context, bus);
    }

    /**
     * Registers this queue on the otto bus and starts the service if tasks are already pending.
     *
     * @param delegate Object queue.
     * @param context Application context
     * @param bus Otto bus
     */
    public ImageDownloadTaskQueue(ObjectQueue<T> delegate, Context context, Bus bus) {
        // No queue listener is given. Work is started instead by starting the service from add and
        // from this constructor.
        super(delegate, null);
        Log.d(LOG_TAG, "delegate:" + delegate);
        this.context = context;
        this.bus = bus;
        this.bus.register(this);
        // Tasks already in the delegate start the service here. The delegate from create is empty,
        // so this applies only to delegates passed in directly.
        if (size() > 0) {
            startService();
        }
    }

    @Override
    public void add(T task) {
        super.add(task);
        // Every add starts the service. For a service already running, Android only delivers
        // another onStartCommand.
        startService();
    }

    /**
     * Start the task processing service.
     */
    protected void startService() {
        // The intent carries no data. The service reads tasks from its injected queue.
        context.startService(new Intent(context, ImageDownloadTaskService.class));
    }
}
