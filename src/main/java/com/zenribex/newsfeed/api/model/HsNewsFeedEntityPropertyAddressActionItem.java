/*
 * Newsfeed item subtype that adds a property address and an action code, one of UNKNOWN (0), SNAP,
 * FAVORITE or FOLLOW. The base Deserializer routes JSON here when its type name matches.
 */
package com.zenribex.newsfeed.api.model;

import androidx.annotation.IntDef;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HsNewsFeedEntityPropertyAddressActionItem extends HsNewsFeedItem {
    public static final int UNKNOWN = 0;
    public static final int SNAP = 1;
    public static final int FAVORITE = 2;
    public static final int FOLLOW = 3;

    @IntDef({UNKNOWN, SNAP, FAVORITE, FOLLOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    /**
     * The field shares its name with the annotation. A value that was never set stays 0, which
     * reads as UNKNOWN.
     */
    private int ActionType;
    private HsPropertyAddressItem PropertyAddress;

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(@ActionType int actionType) {
        ActionType = actionType;
    }

    public HsPropertyAddressItem getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(HsPropertyAddressItem propertyAddress) {
        PropertyAddress = propertyAddress;
    }
}
