package com.zenribex.core.api.service;

import android.util.Log;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.GenericTaskQueueStateChangedEvent;
import com.zenribex.core.event.GenericTaskWebServiceFailureEvent;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.core.event.NoMoreTasksInQueueEvent;
import com.zenribex.debug.DebugManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Manages a GenericTaskQueue, keeping track of the number of running tasks.
 * Up to RUNNING_TASK_LIMIT tasks run at once; tasks that need serial execution only start
 * when no other task is running.
 */
public class GenericTaskQueueProcessor implements GenericTask.Callback, QueueProcessor {
    private static final String LOG_TAG = "GenericTaskQueueProcessor";
    private static final boolean FORCE_SERIALIZE = false;
    private static final boolean LOG_ENABLED = DebugManager.PRIVATE_LOG_ENABLED;
    private static final int RUNNING_TASK_LIMIT = 5;
    private final Bus bus;
    private final GenericTaskQueue<GenericTask> queue;
    private UrlBuilder urlBuilder;
    private Map<String, Integer> taskCounter;

    /**
     * Running task count. positive value indicates how many tasks are executing.
     */
    private int runningTaskCount = 0;

    /**
     * Construct object
     *
     * @param bus Otto bus
     * @param queue Queue of GenericTasks
     * @param urlBuilder UrlBuilder for calculating how to call the server.
     */
    @Inject
    public GenericTaskQueueProcessor(Bus bus, GenericTaskQueue<GenericTask> queue, UrlBuilder urlBuilder) {
        this.bus = bus;
        this.queue = queue;
        this.urlBuilder = urlBuilder;
        runningTaskCount = 0;
        // Registration makes getQueueState answer new subscribers. The bus is unregistered again
        // once the queue drains.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    /**
     * Produces queue state changed event.
     *
     * Called by Otto whenever bus is registered.
     * @return a GenericTaskQueueStateChangedEvent
     */
    @Produce
    public GenericTaskQueueStateChangedEvent getQueueState() {
        // A subscriber registering later gets the current busy state at once instead of waiting
        // for the next change.
        return new GenericTaskQueueStateChangedEvent(runningTaskCount > 0);
    }

    /**
     * Executes the next task in the queue if fewer than RUNNING_TASK_LIMIT tasks are executing.
     * <p/>
     * If all pending tasks have finished, posts a NoMoreTasksInQueueEvent and unregisters from the bus.
     */
    public void executeNext() {
        // A call starts at most one task. The caller and each completion callback trigger one call
        // each.
        if (runningTaskCount < RUNNING_TASK_LIMIT) {
            GenericTask task = queue.peek();
            if (task != null) {
                // A task needing serial execution waits at the head until no task is running.
                // Tasks behind it wait too, since only the head is ever peeked.
                if (!FORCE_SERIALIZE && !task.needsSerialExecution()
                        || runningTaskCount <= 0) {

                    // Busy is announced only on the transition from idle, not for every task
                    // started.
                    if (runningTaskCount == 0) {
                        bus.post(new GenericTaskQueueStateChangedEvent(true));
                    }
                    // The count is raised before execute, so a task that calls back synchronously
                    // decrements a count that already includes it.
                    runningTaskCount++;
                    if (LOG_ENABLED) {
                        if (DebugManager.DEBUG_LOG_ENABLED) {
                            countAndLogTask(task);
                        } else {
                            Log.d(LOG_TAG, "executing task: " + runningTaskCount + ": " + task.getClass().getSimpleName());
                        }
                    }
                    // The task is removed before execute. If its callback runs synchronously, the
                    // nested executeNext then peeks the next task rather than this one again.
                    queue.remove();
                    task.execute(this);
                }
            } else {
                Log.d(LOG_TAG, "No more tasks with running task count at: " + runningTaskCount);
                // The processor stops only when the queue is empty and nothing is running. An
                // empty queue with tasks still running waits for their callbacks.
                if (runningTaskCount <= 0) {
                    Log.d(LOG_TAG, "stopping");
                    // A negative count means more completions than starts. It is logged and reset
                    // to 0 so the next start reports busy again.
                    if (runningTaskCount != 0) {
                        Log.e(LOG_TAG, "RUNNING TASK COUNT AT: " + runningTaskCount);
                        runningTaskCount = 0;
                    }
                    bus.post(new GenericTaskQueueStateChangedEvent(false));
                    bus.post(new NoMoreTasksInQueueEvent(this));
                    // After this the processor stops producing queue state.
                    bus.unregister(this);
                }
            }
        }
    }

    /**
     * Update task counter for per task type counts of executed task counts.
     *
     * @param task task being executed
     */
    private void countAndLogTask(GenericTask task) {
        // The map is created lazily, only when debug logging counts tasks by class name.
        if (taskCounter == null) {
            taskCounter = new HashMap<String, Integer>();
        }
        String simpleName = task.getClass().getSimpleName();
        Integer count = taskCounter.get(simpleName);
        if (count == null) {
            count = 0;
        }
        count++;
        Log.i(LOG_TAG, "Executing task: " + simpleName + " #" + count);
        taskCounter.put(simpleName, count);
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

        // The count drops on every failure, even when nothing is posted below.
        runningTaskCount--;

        // A null failure result is not posted, but the next task still runs.
        if (failureResult != null)
            bus.post(new GenericTaskWebServiceFailureEvent(failureResult));

        // execute the next task
        executeNext();
    }
}
