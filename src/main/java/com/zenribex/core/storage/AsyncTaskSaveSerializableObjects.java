/*
 * Writes one object with Java serialization to a file in the app's private storage on a background
 * thread, then reports to a listener on the main thread. doInBackground stores any failure in
 * mException, and onPostExecute then calls either onException or onSuccess. On a failed write, the
 * partial file is removed so that a later load does not read truncated data.
 */
package com.zenribex.core.storage;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class AsyncTaskSaveSerializableObjects extends AsyncTask<Object, Void, Void> {
    private Context mContext;
    private String mFileName;
    private OnFileSaveTaskListener mOnFileSaveTaskListener;
    private Exception mException;

    public AsyncTaskSaveSerializableObjects(Context context,
                                            String fileName,
                                            OnFileSaveTaskListener onFileSaveTaskListener) {
        mContext              = context.getApplicationContext();
        mFileName             = fileName;
        mOnFileSaveTaskListener = onFileSaveTaskListener;
    }

    @Override
    protected Void doInBackground(Object... objects) {
        // Only the first execute argument is saved, and any further arguments are ignored.
        Object objectToSave = objects[0];
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing file of this name, so each save overwrites the
            // previous contents rather than appending.
            fos = mContext.openFileOutput(mFileName, Context.MODE_PRIVATE);
            ObjectOutputStream out = new ObjectOutputStream(fos);
            out.writeObject(objectToSave);
            out.close();
        }
        catch (Exception e) {
            mException = e;
            // Cleanup runs only when the file was opened. If openFileOutput itself threw, fos is
            // null and no file is deleted.
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (Exception ignored) {
                }
                mContext.deleteFile(mFileName);
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // With no listener, the outcome, including any exception, is silently dropped.
        if (mOnFileSaveTaskListener != null) {
            if (mException != null) {
                mOnFileSaveTaskListener.onException(mException);
            }
            else {
                mOnFileSaveTaskListener.onSuccess();
            }
        }
    }
}
