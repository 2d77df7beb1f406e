/*
 * Response holder pairing a snap id, settable from outside, with a boolean read through
 * getSuccess.
 */
package com.zenribex.snap.api.model;

public class UnlikeSnapByIdResponse {
    private long snapID;
    private boolean d;

    public boolean getSuccess() { return this.d; }
    public void setSnapID(long snapID) { this.snapID = snapID; }
    public long getSnapID() { return this.snapID; }
}
