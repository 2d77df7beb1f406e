package com.zenribex.core.data;

/**
 * This is a simple interface used by Activities and Fragments to call
 * the DataManager to refresh their data. The DataManager holds a reference
 * to this interface, so please be sure to clean up after yourself in onPause()
 */
public interface Refreshable {

    public boolean refreshData();
}
