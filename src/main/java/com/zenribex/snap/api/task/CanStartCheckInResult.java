package com.zenribex.snap.api.task;

/**
 * Holds one boolean, exposed through getD, with no setter or constructor.
 */
public class CanStartCheckInResult {
    private boolean d;

    public boolean getD() {
        return d;
    }
}
