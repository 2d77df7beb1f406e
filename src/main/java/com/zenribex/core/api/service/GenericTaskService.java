/*
 * Android service that drains the shared GenericTaskQueue one task at a time. onStartCommand takes
 * the head task and runs it on a single background thread. After the task returns, the worker
 * posts back to the main-thread Handler to take the next one, so execute calls run one after
 * another in queue order. Results go to the task's own callback or to a default one that posts
 * events on the Otto bus. Queue running and stopped state is announced on the bus in onCreate and
 * onDestroy.
 */
package com.zenribex.core.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.GenericTaskQueueStateChangedEvent;
import com.zenribex.core.event.GenericTaskWebServiceFailureEvent;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.cycle.api.model.UploadImageResult;
import com.zenribex.cycle.api.task.UploadImageTask;
import com.squareup.otto.Bus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class GenericTaskService extends Service {
	private static final String LOG_TAG = "GenericTaskService";
  
  /**
   * Created on the thread that builds the service (Android's main thread), so
   * mExecuteNextTaskRunnable, and with it each later peek and remove, runs there rather than on
   * the worker.
   */
  private final Handler mHandler = new Handler();
  
  @Inject Bus bus;
  @Inject GenericTaskQueue<GenericTask> queue;
  @Inject GenericProducer genericProducer;
  @Inject UrlBuilder urlBuilder;
  
  private ExecutorService mGenericTaskExecutor;
  
  /**
   * Used when a task has no callback of its own: UploadImageResult objects are posted to the bus
   * as they are, any other success is wrapped in GenericTaskWebServiceSuccessEvent, and a null
   * failure posts nothing.
   */
  private final GenericTask.Callback mDefaultCallback = new GenericTask.Callback() {
		@Override
		public void onSuccess(Object successResult) {
			if (successResult instanceof UploadImageResult) {
				bus.post(successResult);
			} else {
				bus.post(new GenericTaskWebServiceSuccessEvent(successResult));
			}
		}

		@Override
		public void onFailure(Object failure) {
			if (failure != null) {
				bus.post(new GenericTaskWebServiceFailureEvent(failure));
			}
		}
	};

	@Override
  public void onCreate() {
    super.onCreate();
    ((ZenriBexApplication)getApplication()).getComponent().inject(this);
  	// One worker thread means submitted tasks execute strictly one after another, never in
  	// parallel.
  	mGenericTaskExecutor = Executors.newSingleThreadExecutor();
  	bus.register(this);
    Log.d(LOG_TAG, "starting");
    bus.post(new GenericTaskQueueStateChangedEvent(true));
  }

	@Override
  public int onStartCommand(Intent intent, int flags, int startId) {
  	executeNextTask();
  	
  	//purposely starting, not stopping if there is no work to do
    return START_STICKY;
  }
	
	@Override
	public void onDestroy() {
		bus.post(new GenericTaskQueueStateChangedEvent(false));
		bus.unregister(this);
		mGenericTaskExecutor.shutdown();

	}
	
  /**
   * Returns true when a task was taken and submitted, false on an empty queue; neither caller uses
   * the result. An empty queue ends the chain until the next add starts the service again.
   */
  private boolean executeNextTask() {
    final GenericTask task = (GenericTask)queue.peek();
    
    if (null != task) {
      // remove the task from the queue
      queue.remove();
      
      final Runnable runnable = new Runnable() {
        public void run() {
        	//Upload image tasks need the secure root URL set before they run.
        	if(task instanceof UploadImageTask) {
        		((UploadImageTask)task).setRootUrl(urlBuilder.getWebSecureRootBaseURL());
        	}

        	//Use the task's callback, or the default callback
					GenericTask.Callback taskCallback = task.getCallback();
					GenericTask.Callback callback = taskCallback == null ? mDefaultCallback : taskCallback;
        	task.execute(callback);  
        	// Schedules the next pull on the main thread once this task's execute has returned,
        	// which keeps the chain going until peek yields null.
        	mHandler.post(mExecuteNextTaskRunnable);
        }
      };
      
      mGenericTaskExecutor.execute(runnable);
      return true;
    }
    return false;
  }
 
  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is only ever started.
    return null;
  }

	private final Runnable mExecuteNextTaskRunnable = new Runnable() {
		@Override public void run() {
			executeNextTask();
		}
	};
}
