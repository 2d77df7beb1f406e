/*
 * Request body holding one flag that asks for nearby MLSs only.
 */
package com.zenribex.mls;

public class MlsListRequest {
    private boolean onlyNearby;

    public MlsListRequest(boolean onlyNearby) {
        this.onlyNearby = onlyNearby;
    }
}
