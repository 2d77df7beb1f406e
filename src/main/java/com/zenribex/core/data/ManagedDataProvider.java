package com.zenribex.core.data;

/**
 * This encapsulates some common functionality that most data
 * providers need. The idea is that most data providers follow a similar lifecycle pattern.
 *
 * initialize => Loop through all members of this data provider and tell them that they
 * can initialize
 * isInitialized() => Tell me if you're done being initialized
 * clear() => all items should release their data
 */
public interface ManagedDataProvider {

    /**
     * Once this is implemented, the subclass should create a list of ManagedDataProviders
     * that needs initialization in this data provider. With that list, the subclass
     * should call initialize() on all of the dependencies
     */
    void initialize();

    /**
     * This is called whenever we want to clear out all of our data and start
     * again. As such, this should clear all data that was specific to a given
     * session (sort of like a logout occurred).
     *
     * Don't forget to loop through the subclass and call the same function
     * on all of the subProviders.
     */
    void clear();

    /**
     * The subclass should call isInitialized() on all of its sub providers
     * and only return true if they all return true. Otherwise, it's false
     */
    boolean isInitialized();

}
