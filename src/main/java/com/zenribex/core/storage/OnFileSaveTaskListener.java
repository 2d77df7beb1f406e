package com.zenribex.core.storage;

/**
 * Callback for a save task: onSuccess carries no data, and failures go to the inherited
 * onException.
 */
public interface OnFileSaveTaskListener extends OnFileTaskExceptionListener {
    void onSuccess();
}
