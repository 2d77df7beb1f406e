package com.zenribex.lib.model;

import com.zenribex.lib.R;

import java.util.EnumSet;
import java.util.Set;

/**
 * Maps listing status bit flags 1, 2 and 4 to a color and a string resource id; note the
 * constructor order is code, color, string. getSetFromInteger decodes an integer into a set of
 * these constants and getIntegerFromSet ORs a set back into an integer.
 */
public enum SListingStatus {
    NONE(0, ModelUtil.INVALID_RESOURCE_ID, ModelUtil.INVALID_RESOURCE_ID),
    ACTIVE(1, R.color.background_sale_green, R.string.listingStatusForOpen),
    CONTRACT(2, R.color.background_contract_orange, R.string.listingStatusForContract),
    CLOSED(4, R.color.background_sold_red, R.string.listingStatusForClosed);

    private int mStatusCode;
    private int mColorResId;
    private int mStringResId;

    private SListingStatus(int statusCode, int colorResId, int stringResId) {
        mStatusCode = statusCode;
        mColorResId = colorResId;
        mStringResId = stringResId;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStringResId() {
        return mStringResId;
    }

    public static Set<SListingStatus> getSetFromInteger(Integer status) {
        Set<SListingStatus> statusSet = EnumSet.noneOf(SListingStatus.class);
        int test;

        // A null status returns the empty set at once instead of failing on unboxing.
        if (status != null) {
            test = status;
        } else {
            return statusSet;
        }

        // Each bit is tested on its own, so status 6 yields CONTRACT and CLOSED. NONE is never
        // added because its code is 0, and bits above 4 are ignored, so encoding the set again
        // drops them.
        if ((test & ACTIVE.getStatusCode()) != 0) {
            statusSet.add(ACTIVE);
        }
        if ((test & CLOSED.getStatusCode()) != 0) {
            statusSet.add(CLOSED);
        }
        if ((test & CONTRACT.getStatusCode()) != 0) {
            statusSet.add(CONTRACT);
        }

        return statusSet;
    }

    public static int getIntegerFromSet(Set<SListingStatus> statusSet) {
        int status = 0;

        // NONE contributes 0, and an empty set gives 0.
        for (SListingStatus s : statusSet) {
            status |= s.getStatusCode();
        }

        return status;
    }

}
