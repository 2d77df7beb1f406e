/*
 * Defines the listing statuses as the bit flags 1, 2 and 4, each with a color and a label resource
 * that ModelUtil reads. getSetFromInteger and getIntegerFromSet convert between a mask and an
 * EnumSet. NONE has code 0, so it is never decoded from a mask.
 */
package com.zenribex.snap.api.model;

import com.zenribex.R;

import java.util.EnumSet;
import java.util.Set;

public enum SListingStatus {
    /**
     * The constructor arguments run code, color, label; NONE uses INVALID_RESOURCE_ID for both
     * resources.
     */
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

    /**
     * Tests only bits 1, 4 and 2, so other bits are ignored and null gives an empty set; for
     * example, 6 yields {CONTRACT, CLOSED}.
     */
    public static Set<SListingStatus> getSetFromInteger(Integer listingStatus) {
        Set<SListingStatus> sListingStatusSet = EnumSet.noneOf(SListingStatus.class);

        if (listingStatus != null) {
            if ((listingStatus & ACTIVE.getStatusCode()) != 0)
                sListingStatusSet.add(ACTIVE);

            if ((listingStatus & CLOSED.getStatusCode()) != 0)
                sListingStatusSet.add(CLOSED);

            if ((listingStatus & CONTRACT.getStatusCode()) != 0)
                sListingStatusSet.add(CONTRACT);
        }
        return sListingStatusSet;
    }

    /**
     * ORs the codes back together, so an empty set gives 0 and including NONE adds nothing.
     * Decoding then re-encoding 6 returns 6, but 9 comes back as 1 because bits outside 1, 2 and 4
     * are dropped.
     */
    public static int getIntegerFromSet(Set<SListingStatus> specialFeatureSet) {
        int integer = 0;
        for (SListingStatus specialFeature : specialFeatureSet) {
            integer |= specialFeature.getStatusCode();
        }
        return integer;
    }

}
