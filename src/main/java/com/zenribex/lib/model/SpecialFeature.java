package com.zenribex.lib.model;

import com.zenribex.lib.R;

import java.util.EnumSet;
import java.util.Set;

/**
 * Maps special-feature bit flags to a color and a string resource id for display.
 * getSpecialFeaturesFromInteger decodes an integer into a set and getIntegerFromSpecialFeatureSet
 * ORs a set back. NEW_HOME and SHORT_SALE_OR_FORECLOSURE both use code 4, so decoding can never
 * tell them apart and always returns both.
 */
public enum SpecialFeature {
    NONE(0, ModelUtil.INVALID_RESOURCE_ID, ModelUtil.INVALID_RESOURCE_ID),
    OPEN_HOUSE(1, R.color.background_open_purple, R.string.specialFeatureOpenHouse),
    /**
     * NEW_HOME has no color or string, so display code that looks up its resources gets
     * INVALID_RESOURCE_ID.
     */
    NEW_HOME(4, ModelUtil.INVALID_RESOURCE_ID, ModelUtil.INVALID_RESOURCE_ID),
    SHORT_SALE_OR_FORECLOSURE(4, R.color.background_sold_red, R.string.specialFeatureShortSale),
    SHORT_SALE(8, R.color.background_sold_red, R.string.specialFeatureShortSale),
    BANK(16, R.color.background_sold_red, R.string.specialFeatureBankOwned),
    COMING_SOON(32, R.color.background_soon_yellow, R.string.specialFeatureComingSoon),
    AUCTION(64, R.color.background_sold_red, R.string.specialFeatureAuction);

    private int statusCode;
    private int mColorResId;
    private int mStringResourceId;


    private SpecialFeature(int statusCode, int colorResId, int stringResourceId) {
        this.statusCode = statusCode;
        mColorResId = colorResId;
        mStringResourceId = stringResourceId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getColorResId() { return mColorResId;}

    public int getStringResId() { return mStringResourceId;}

    public static Set<SpecialFeature> getSpecialFeaturesFromInteger(Integer status) {
        Set<SpecialFeature> featureSet = EnumSet.noneOf(SpecialFeature.class);

        for (SpecialFeature feature : SpecialFeature.values()) {
            // A null status adds nothing, giving an empty set, and NONE never matches because its
            // code is 0. Value 36 decodes to NEW_HOME, SHORT_SALE_OR_FORECLOSURE and COMING_SOON.
            if (status != null && (feature.getStatusCode() & status) != 0) {
                featureSet.add(feature);
            }
        }

        return featureSet;
    }

    public static int getIntegerFromSpecialFeatureSet(Set<SpecialFeature> specialFeatureSet) {
        int special = 0;

        // OR the flags, since NEW_HOME and SHORT_SALE_OR_FORECLOSURE share the same bit
        for (SpecialFeature feature : specialFeatureSet) {

            // For example, {NEW_HOME, SHORT_SALE_OR_FORECLOSURE, COMING_SOON} gives 36; adding
            // instead of ORing would give 40 and wrongly set the SHORT_SALE bit.
            special |= feature.getStatusCode();
        }

        return special;
    }
}
