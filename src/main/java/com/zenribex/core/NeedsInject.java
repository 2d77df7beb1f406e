package com.zenribex.core;

/**
 * Interface to implement on Objects which need to be injected with dependencies.
 */
public interface NeedsInject {

    /**
     * This method is called when dependencies may be injected.
     */
    void onInject();

}
