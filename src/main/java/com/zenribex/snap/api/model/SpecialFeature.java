/*
 * Defines the special-feature flags, each with a color and a label resource for ModelUtil, and
 * converts between an Integer mask and an EnumSet. NEW_HOME and SHORT_SALE_OR_FORECLOSURE both use
 * code 4, so that bit always decodes to both of them. NONE has code 0 and never decodes.
 */
package com.zenribex.snap.api.model;

import com.zenribex.R;

import java.util.EnumSet;
import java.util.Set;

public enum SpecialFeature {
    /**
     * The constructor arguments run code, color, label; NEW_HOME carries no resources.
     */
    NONE(0, ModelUtil.INVALID_RESOURCE_ID, ModelUtil.INVALID_RESOURCE_ID),
    OPEN_HOUSE(1, R.color.background_open_purple, R.string.specialFeatureOpenHouse),
    NEW_HOME(4, ModelUtil.INVALID_RESOURCE_ID, ModelUtil.INVALID_RESOURCE_ID),
    SHORT_SALE_OR_FORECLOSURE(4, R.color.background_sold_red, R.string.specialFeatureShortSale),
    SHORT_SALE(8, R.color.background_sold_red, R.string.specialFeatureShortSale),
    BANK(16, R.color.background_sold_red, R.string.specialFeatureBankOwned);

    private int statusCode;
    private int mColorResId;
    private int mStringResourceId;

    SpecialFeature(int statusCode, int colorResId, int stringResourceId) {
        this.statusCode = statusCode;
        mColorResId = colorResId;
        mStringResourceId = stringResourceId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStringResId() {
        return mStringResourceId;
    }

    /**
     * Checks every constant's code against the mask, so bits not defined here are dropped and null
     * gives an empty set; for example, 5 yields {OPEN_HOUSE, NEW_HOME, SHORT_SALE_OR_FORECLOSURE}.
     */
    public static Set<SpecialFeature> getSpecialFeaturesFromInteger(Integer status) {

        Set<SpecialFeature> specialFeatureSet = EnumSet.noneOf(SpecialFeature.class);

        SpecialFeature[] value = SpecialFeature.values();

        if (status != null) {
            for (SpecialFeature specialFeature : value) {
                if ((specialFeature.getStatusCode() & status) != 0) {
                    specialFeatureSet.add(specialFeature);
                }
            }
        }

        return specialFeatureSet;
    }

    /**
     * Encoding either or both of the code-4 features gives 4, so decoding and re-encoding 13
     * returns 13.
     */
    public static int getIntegerFromSpecialFeatureSet(Set<SpecialFeature> specialFeatureSet) {
        int integer = 0;

        // OR the bits: several features share the same code
        for (SpecialFeature specialFeature : specialFeatureSet) {
            integer |= specialFeature.getStatusCode();
        }
        return integer;
    }

}
