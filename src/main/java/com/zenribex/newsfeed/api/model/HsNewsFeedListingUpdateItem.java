/*
 * Newsfeed item about one property address, with a relation code for how the viewing user relates
 * to that property. The base Deserializer builds this class for both listing-update and debug type
 * names. It also widens the base rule for when the reason header can be clicked.
 */
package com.zenribex.newsfeed.api.model;

import androidx.annotation.IntDef;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HsNewsFeedListingUpdateItem extends HsNewsFeedItem {


    public static final int YOUR_LISTING = 1;
    public static final int SIMILAR_ACTIVE = 2;
    public static final int SIMILAR_PAST_DEAL = 3;
    public static final int FOLLOWED = 4;
    public static final int FAVORITED = 5;
    public static final int CLIENT_FOLLOWED = 6;
    public static final int CLIENT_FAVORITED = 7;
    public static final int IN_PREFERRED_AREA = 8;
    public static final int FAVORITED_AGENT = 9;
    public static final int RECENTLY_VIEWED = 14;
    public static final int IN_RECENTLY_VIEWED_AREA = 15;

    @IntDef({YOUR_LISTING, SIMILAR_ACTIVE, SIMILAR_PAST_DEAL, FOLLOWED, FAVORITED, CLIENT_FOLLOWED, CLIENT_FAVORITED, IN_PREFERRED_AREA, FAVORITED_AGENT, RECENTLY_VIEWED, IN_RECENTLY_VIEWED_AREA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RelationType {
    }

    private HsPropertyAddressItem PropertyAddress;
    /**
     * The RelationType tells the type of the relationship between the viewing user and the property being shown in this item.
     */
    @RelationType
    private int RelationType;

    public HsPropertyAddressItem getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(HsPropertyAddressItem propertyAddress) {
        PropertyAddress = propertyAddress;
    }

    /**
     * Returns 0 when never set, which is not one of the RelationType values; the source-only
     * annotation checks nothing at run time.
     */
    public int getRelationType() {
        return RelationType;
    }

    public void setRelationType(@RelationType int relationType) {
        RelationType = relationType;
    }

    @Override
    public boolean allowClickOnReasonHeader() {
        // Also clickable with empty reason lists when the relation is area-based,
        // IN_PREFERRED_AREA (8) or IN_RECENTLY_VIEWED_AREA (15). A FOLLOWED item with empty lists
        // gives false.
        return super.allowClickOnReasonHeader() ||
                RelationType == IN_PREFERRED_AREA ||
                RelationType == IN_RECENTLY_VIEWED_AREA;
    }
}
