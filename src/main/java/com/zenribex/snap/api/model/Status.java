/*
 * Defines per-item flags as distinct powers of two and decodes an int mask into the set of flags
 * it contains.
 */
package com.zenribex.snap.api.model;

import java.util.HashSet;
import java.util.Set;

public enum Status {
    NONE(0),
    IS_FAVORITED(1),
    IS_FOLLOWED(2),
    CAN_REQUEST_TOUR(4),
    IS_PRIMARY_INSTANCE(8),
    IS_PRIMARY_LISTING(16);

    private int mFlagBit;

    private Status(int flagBit) {
        mFlagBit = flagBit;
    }

    /**
     * Scans every constant, so NONE (0) is never included and bits above 16 are ignored. For
     * example, 3 yields IS_FAVORITED and IS_FOLLOWED, held in a HashSet that keeps no order.
     */
    public static Set<Status> getPermissionsFromFlagBit(int flagBit) {
        final Status[] status = Status.values();
        HashSet<Status> returnValue = new HashSet<Status>();

        for (Status s : status) {
            if ((s.mFlagBit & flagBit) != 0) {
                returnValue.add(s);
            }
        }

        return returnValue;
    }
}
