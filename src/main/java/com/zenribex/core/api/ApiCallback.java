package com.zenribex.core.api;

/**
 * Callback class for API calls.
 * <p/>
 * Derived class needs to implement the run() function and implement their logic there.
 *
 * @param <T> Type of return parameter in setResult.
 */
public abstract class ApiCallback<T> implements Runnable {
    /**
     * Holds whatever was last passed to setResult; stays null until setResult is called.
     */
    private T result;

    /**
     * Set results to be sent back to caller
     *
     * @param result New value for results.
     */
    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Return parameters passed to setResult
     *
     * @return result.
     */
    protected T getResult() {
        // A later setResult call replaces the earlier value.
        return result;
    }
}
