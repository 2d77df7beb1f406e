/*
 * Reads one Java-serialized object from a file in the app's private storage on a background
 * thread, then reports the result on the main thread. The file name and listener come from the
 * constructor, and the execute arguments are ignored. doInBackground records any failure in
 * mException, and onPostExecute then sends either onException or onSuccess. Because that failure
 * is kept in an instance field, each instance carries the outcome of one run.
 */
package com.zenribex.core.storage;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class AsyncTaskLoadSerializableObjects extends AsyncTask<String, Void, Object> {
    private Context mContext;
    private String mFileName;
    private OnFileLoadAndDeserializedTaskListener mOnFileLoadAndDeserializedTaskListener;
    private Exception mException;

    public AsyncTaskLoadSerializableObjects(Context context,
                                            String fileName,
                                            OnFileLoadAndDeserializedTaskListener onFileLoadAndDeserializedTaskListener) {
        // Keeps the application context rather than the caller's, so a running task does not hold
        // on to a shorter-lived context.
        mContext                               = context.getApplicationContext();
        mFileName                              = fileName;
        mOnFileLoadAndDeserializedTaskListener = onFileLoadAndDeserializedTaskListener;
    }

    @Override
    protected Object doInBackground(String... params) {
        // Stays null if opening, wrapping or reading throws, and is then returned alongside the
        // recorded exception.
        Object o = null;
        FileInputStream fis = null;
        try {
            fis                  = mContext.openFileInput(mFileName);
            ObjectInputStream in = new ObjectInputStream(fis);
            o = in.readObject();
            // Closing the object stream also closes fis. The finally block closes fis again to
            // cover the paths where the constructor or readObject threw before this line.
            in.close();
        }
        catch (Exception e) {
            mException = e;
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (Exception ignored) {
                }
            }
        }
        return o;
    }

    @Override
    protected void onPostExecute(Object object) {
        if (mOnFileLoadAndDeserializedTaskListener != null) {
            // A recorded exception takes precedence, so onSuccess fires only when the read
            // completed. It may still receive null if a null object was stored.
            if (mException != null) {
                mOnFileLoadAndDeserializedTaskListener.onException(mException);
            }
            else {
                mOnFileLoadAndDeserializedTaskListener.onSuccess(object);
            }
        }
    }
}
