package com.zenribex.core.storage;

import android.content.Context;

public class SimpleFileManager {
    private static final String RECENT_SEARCHES_FILE_NAME = "RECENT_SEARCHES_FILE_NAME";

    /**
     * This method takes in a serializable object of recent searches and writes it to the app's file system for future retrieval with the loadRecentSearches method.
     * @param context
     * @param recentSearchesToStore - serializable object to be written out to file.
     * @param onFileSaveTaskListener - listener to know when save file succeeded or failed.
     * @return - AsyncTask that goes off on a background thread to write the file.
     */
    public static AsyncTaskSaveSerializableObjects saveRecentSearches(Context context, Object recentSearchesToStore, OnFileSaveTaskListener onFileSaveTaskListener) {
        AsyncTaskSaveSerializableObjects asyncTaskSaveSerializableObjectsSearchArrayList = new AsyncTaskSaveSerializableObjects(context, RECENT_SEARCHES_FILE_NAME, onFileSaveTaskListener);
        asyncTaskSaveSerializableObjectsSearchArrayList.execute(recentSearchesToStore);
        return asyncTaskSaveSerializableObjectsSearchArrayList;
    }

    /**
     * This method retrieves the object most recently written by the saveRecentSearches method off on a background thread.
     * @param context
     * @param onFileLoadAndDeserializedTaskListener - listener to know when file was successfully retrieved (and passing back in the recent search data) or if it failed on exception.
     * @return - AsyncTask that goes off on a background thread to get the recent search data.
     */
    public static AsyncTaskLoadSerializableObjects loadRecentSearches(Context context, OnFileLoadAndDeserializedTaskListener onFileLoadAndDeserializedTaskListener) {
        AsyncTaskLoadSerializableObjects asyncTaskLoadSerializableObjectsSearchArrayList = new AsyncTaskLoadSerializableObjects(context, RECENT_SEARCHES_FILE_NAME, onFileLoadAndDeserializedTaskListener);
        asyncTaskLoadSerializableObjectsSearchArrayList.execute("");
        return asyncTaskLoadSerializableObjectsSearchArrayList;
    }
}
