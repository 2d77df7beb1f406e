package com.zenribex.core.api.service;

import android.util.Log;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.GenericTaskWebServiceFailureEvent;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.core.event.NoMoreTasksInQueueEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Manages a ImageDownloadTaskQueue, keeping track of the number of running tasks.
 * Up to RUNNING_TASK_LIMIT tasks run at once; tasks that need serial execution only start
 * when no other task is running.
 */
public class ImageDownloadTaskQueueProcessor implements GenericTask.Callback, QueueProcessor {
    private static final String LOG_TAG = "ImageDownloadTaskQueueProcessor";
    private static final boolean FORCE_SERIALIZE = false;
    private static final int RUNNING_TASK_LIMIT = 5;
    private final Bus bus;
    private final ImageDownloadTaskQueue<GenericTask> queue;

    /**
     * Running task count. positive value indicates how many tasks are executing.
     */
    private int runningTaskCount = 0;

    @Inject
    public ImageDownloadTaskQueueProcessor(Bus bus, ImageDownloadTaskQueue<GenericTask> queue, UrlBuilder urlBuilder) {
        this.bus = bus;
        this.queue = queue;
        runningTaskCount = 0;
    }

    /**
     * Executes the next task in the queue if fewer than RUNNING_TASK_LIMIT tasks are executing.
     * <p/>
     * If all pending tasks have finished, posts a NoMoreTasksInQueueEvent and unregisters from the bus.
     */
    public void executeNext() {
        // A call starts at most one task. Each completion starts the next.
        if (runningTaskCount < RUNNING_TASK_LIMIT) {
            GenericTask task = queue.peek();
            if (task != null) {
                // A task needing serial execution stays at the head until the running count is 0,
                // blocking the tasks behind it.
                if (FORCE_SERIALIZE || !task.needsSerialExecution()
                        || runningTaskCount <= 0) {
                    // The count is raised before execute, so a synchronous callback's decrement
                    // balances it.
                    runningTaskCount++;
                    Log.d(LOG_TAG, "executing task: " + runningTaskCount + ": " + task.getClass().getSimpleName());
                    // The task is removed before execute, so a synchronous callback's executeNext
                    // sees the next task, not this one.
                    queue.remove();
                    task.execute(this);
                }
            } else {
                Log.d(LOG_TAG, "No more tasks with running task count at: " + runningTaskCount);
                // The processor stops only when the queue is empty and no task is still running.
                if (runningTaskCount <= 0) {
                    Log.d(LOG_TAG, "stopping");
                    if (runningTaskCount != 0) {
                        Log.e(LOG_TAG, "RUNNING TASK COUNT AT: " + runningTaskCount);
                        runningTaskCount = 0;
                    }
                    // The service stops only when this exact processor instance is the event's
                    // controller.
                    bus.post(new NoMoreTasksInQueueEvent(this));
                    bus.unregister(this);
                }
            }
        }
    }

    @Override
    public void onSuccess(Object successResult) {
        Log.v(LOG_TAG, "onSuccess:" + successResult);

        runningTaskCount--;

        bus.post(new GenericTaskWebServiceSuccessEvent(successResult));
        // execute the next task
        executeNext();
    }

    @Override
    public void onFailure(Object failureResult) {
        Log.e(LOG_TAG, "onFailure:" + failureResult);

        runningTaskCount--;

        // The failure event is posted for every result, null included.
        bus.post(new GenericTaskWebServiceFailureEvent(failureResult));
        // execute the next task
        executeNext();
    }
}
