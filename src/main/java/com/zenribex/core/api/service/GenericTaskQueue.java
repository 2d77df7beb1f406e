/*
 * Wraps a Tape task queue so that adding a task starts GenericTaskService through the given
 * Context. If tasks are already held when the queue is built, it starts the service at that point
 * too. The queue also registers itself on the Otto bus when constructed. The base class receives
 * null as its second argument.
 */
package com.zenribex.core.api.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.Task;
import com.squareup.tape.TaskQueue;

/**
 * The <code>GenericTaskQueue</code> class queues tasks for the 
 * GenericTaskService and starts the service when tasks are added.
 *
 */
public class GenericTaskQueue<T extends Task> extends TaskQueue<T> {
	private static final String LOG_TAG = "GenericTaskQueue";
  
  protected final Context context;
  private final Bus bus;

  /**
   * Backs the queue with Tape's in-memory ObjectQueue, so tasks last only as long as the process
   * and the size check in the constructor finds none when built here.
   */
  public static <T extends Task> GenericTaskQueue<T> create(Context context, Bus bus) {
    ObjectQueue<T> delegate = new InMemoryObjectQueue<>();
    return new GenericTaskQueue<>(delegate, context, bus);
  }

  public GenericTaskQueue(ObjectQueue<T> delegate, Context context, Bus bus) {
    super(delegate, null);
    Log.d(LOG_TAG, "delegate:" + delegate);
    this.context = context;
    this.bus = bus;
    
    BusDriver.tryBusRegister(LOG_TAG, bus, this);
    // Start processing if the queue already holds tasks.
    if (size() > 0) {
      startService();
    }
  }
  
  /**
   * Starting an already running service delivers onStartCommand again, which submits one more pull
   * of the queue to the service's single worker thread.
   */
  @Override public void add(T task) {
    super.add(task);
    startService();
  }
  
  protected void startService() {
    context.startService(new Intent(context, GenericTaskService.class));
  }
}
