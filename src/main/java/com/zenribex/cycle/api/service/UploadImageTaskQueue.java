/*
 * An in-memory tape queue of UploadImageTask that starts UploadImageTaskService each time a task
 * is added, and on construction if the queue already holds tasks.
 */
package com.zenribex.cycle.api.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenribex.cycle.api.task.UploadImageTask;
import com.squareup.otto.Bus;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.TaskQueue;

public class UploadImageTaskQueue extends TaskQueue<UploadImageTask> {
    private static final String LOG_TAG = "UploadImageTaskQueue";
    private final Context context;

    public static UploadImageTaskQueue create(Context context, Bus bus) {
        ObjectQueue<UploadImageTask> delegate = new InMemoryObjectQueue<UploadImageTask>();
        return new UploadImageTaskQueue(delegate, context, bus);
    }

    private UploadImageTaskQueue(ObjectQueue<UploadImageTask> delegate, Context context, Bus bus) {
        super(delegate, null);
        Log.d(LOG_TAG, "delegate:" + delegate);
        this.context = context;
        bus.register(this);
        // A queue built by create starts empty, so this only fires for a delegate that already
        // holds tasks.
        if (size() > 0) {
            startService();
        }
    }

    @Override
    public void add(UploadImageTask task) {
        Log.w(LOG_TAG, "Adding upload image task");
        super.add(task);
        // Called on every add; if the service already runs, Android just delivers another
        // onStartCommand to it.
        startService();
    }

    private void startService() {
        Log.d(LOG_TAG, "startService");
        context.startService(new Intent(context, UploadImageTaskService.class));
    }
}
