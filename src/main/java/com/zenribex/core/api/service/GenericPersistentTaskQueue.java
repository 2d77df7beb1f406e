/*
 * Keeps tasks in a file on disk, converted with Gson, and starts a given Android service to work
 * through them. create builds the file queue under the app's files directory and wraps it. The
 * constructor starts the service at once when stored tasks are found, so work saved before a
 * restart is resumed.
 */
package com.zenribex.core.api.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenribex.util.GsonConverter;
import com.squareup.otto.Bus;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.Task;

import java.io.File;
import java.io.IOException;

public class GenericPersistentTaskQueue <T extends Task, S extends Service> extends GenericTaskQueue<T> {

    private static final String LOG_TAG = GenericPersistentTaskQueue.class.getSimpleName();

    /**
     * A fixed name within the files directory, so each call to create reopens the same file and
     * any tasks already in it.
     */
    private static final String FILENAME_PREFIX = "generic_persistent_queue_tmp";

    // Service class started to process the queued tasks
    private Class<S> serviceClazz;

    /** Creates a file-backed queue and wraps it with the given bus and service class. */
    public static <T extends Task, S extends Service> GenericPersistentTaskQueue<T, S> create(Context conx, Gson gson, Bus bus, Class<T> tClazz, Class<S> sClazz) {
        FileObjectQueue.Converter<T> converter = new GsonConverter<T>(gson, tClazz);
        File queueFile = new File(conx.getFilesDir(), FILENAME_PREFIX);
        FileObjectQueue<T> fileObjectQueue;

        try {
            fileObjectQueue = new FileObjectQueue<T>(queueFile, converter);
        } catch (IOException ioe) {
        	// The checked IOException is rethrown unchecked, so create never returns a queue
        	// without its backing file.
        	throw new RuntimeException("Unable to create file queue.", ioe);
        }
        return new GenericPersistentTaskQueue<T, S>(fileObjectQueue, conx, bus, sClazz);
    }

    public GenericPersistentTaskQueue(FileObjectQueue<T> fileObjectQueue, Context context, Bus bus, Class<S> sClazz) {
        super(fileObjectQueue, context, bus);
        // Must be assigned before the size check below, because startService reads it.
        serviceClazz = sClazz;

        if (size() > 0) {
            startService(); // Persisted tasks found; start the service so they get processed.
        }
    }

    @Override
    protected void startService() {
        // With a null service class nothing is launched, though tasks are still stored in the
        // queue.
        if (serviceClazz != null) {
            context.startService(new Intent(context, serviceClazz));
        }
    }

}
