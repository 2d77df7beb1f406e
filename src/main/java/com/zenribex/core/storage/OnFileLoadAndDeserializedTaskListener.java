package com.zenribex.core.storage;

/**
 * Callback for a load task: onSuccess receives the deserialized object, and failures go to the
 * inherited onException.
 */
public interface OnFileLoadAndDeserializedTaskListener extends OnFileTaskExceptionListener {
    void onSuccess(Object object);
}
