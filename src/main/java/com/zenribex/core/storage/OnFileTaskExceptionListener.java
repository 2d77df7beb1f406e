package com.zenribex.core.storage;

/**
 * Shared failure callback inherited by both the save and load listeners, receiving the caught
 * exception.
 */
public interface OnFileTaskExceptionListener {
    void onException(Exception e);
}
