/*
 * Maps listing-status and special-feature bit masks to Android resource ids for labels and colors.
 * Each method decodes its Integer into a set through SListingStatus or SpecialFeature. It then
 * checks the members in a fixed priority order and returns the resources of the first match, so a
 * mask with several bits set still shows just one status. Results come back as small int arrays
 * whose slot order is fixed per method, and unmatched masks fall back to fixed resources or to
 * INVALID_RESOURCE_ID.
 */
package com.zenribex.snap.api.model;

import com.zenribex.R;

import java.util.Set;

public class ModelUtil {

    /**
     * Zero marks "no resource"; Android never assigns 0 to a generated resource id, so callers can
     * test a slot against it before using it.
     */
    public static int INVALID_RESOURCE_ID = 0;

    /**
     * Returns {label, color, corner color}. Status is tested as ACTIVE, then CLOSED, then
     * CONTRACT. Only the ACTIVE case looks at the special feature, and there OPEN_HOUSE overrides
     * the plain active look. Example: status 5 (ACTIVE and CLOSED) with feature 1 gives the
     * open-house label and puts the open-house color in both color slots.
     */
    public static int[] getStatusStringAndColor(Integer status, Integer specialFeature) {
        Set<SListingStatus> sListingStatusSet = SListingStatus.getSetFromInteger(status);
        Set<SpecialFeature> specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature);
        int stringResId;
        int colorResId;
        int cornerColorResId;
        if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
            if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
                stringResId = SpecialFeature.OPEN_HOUSE.getStringResId();
                colorResId = SpecialFeature.OPEN_HOUSE.getColorResId();
                cornerColorResId = colorResId;
            } else {
                stringResId = SListingStatus.ACTIVE.getStringResId();
                colorResId = SListingStatus.ACTIVE.getColorResId();
                cornerColorResId = colorResId;
            }
        } else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
            stringResId = SListingStatus.CLOSED.getStringResId();
            colorResId = SListingStatus.CLOSED.getColorResId();
            cornerColorResId = colorResId;
        } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
            stringResId = SListingStatus.CONTRACT.getStringResId();
            colorResId = SListingStatus.CONTRACT.getColorResId();
            cornerColorResId = colorResId;
        } else {
            // A null status, or one with no known bit, lands here; this is the only branch where
            // the corner slot differs from the color, being INVALID_RESOURCE_ID.
            stringResId = R.string.estimatedAc;
            colorResId = R.color.blue_hs;
            cornerColorResId = INVALID_RESOURCE_ID;
        }
        return new int[]{
                stringResId, colorResId, cornerColorResId
        };
    }

    /**
     * Uses the same status priority as above, but without the feature check or the corner slot,
     * and returns {label, color}; for example, status 2 yields CONTRACT's resources.
     */
    public static int[] getStatusStringAndColorFromStatus(Integer status) {
        Set<SListingStatus> sListingStatusSet = SListingStatus.getSetFromInteger(status);
        int stringResId;
        int colorResId;

        if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {

            stringResId = SListingStatus.ACTIVE.getStringResId();
            colorResId = SListingStatus.ACTIVE.getColorResId();

        } else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
            stringResId = SListingStatus.CLOSED.getStringResId();
            colorResId = SListingStatus.CLOSED.getColorResId();
        } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
            stringResId = SListingStatus.CONTRACT.getStringResId();
            colorResId = SListingStatus.CONTRACT.getColorResId();
        } else {
            stringResId = R.string.estimatedAc;
            colorResId = R.color.blue_hs;
        }
        return new int[]{
                stringResId, colorResId
        };
    }


    /**
     * Returns {label, color, avg-days label, avg-price label, price-change label}. The avg-days
     * slot is the same in every branch, while the price labels vary by status. With a null status
     * or unknown bits, the label slot is listing_off_market rather than the estimatedAc used by
     * the methods above.
     */
    public static int[] getListingValuesFromStatus(Integer status) {
        Set<SListingStatus> sListingStatusSet = SListingStatus.getSetFromInteger(status);
        int stringResId;
        int colorResId;
        int avgDays;
        int avgPrice;
        int daysChange;

        if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {

            stringResId = SListingStatus.ACTIVE.getStringResId();
            colorResId = SListingStatus.ACTIVE.getColorResId();
            avgDays = R.string.listings_avg_days;
            avgPrice = R.string.listings_avg_list_price;
            daysChange = R.string.listings_list_price_change;

        } else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
            stringResId = SListingStatus.CLOSED.getStringResId();
            colorResId = SListingStatus.CLOSED.getColorResId();
            avgDays = R.string.listings_avg_days;
            avgPrice = R.string.listings_avg_sale_price;
            daysChange = R.string.listings_sale_price_change;
        } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
            stringResId = SListingStatus.CONTRACT.getStringResId();
            colorResId = SListingStatus.CONTRACT.getColorResId();
            avgDays = R.string.listings_avg_days;
            avgPrice = R.string.listings_last_list_price;
            daysChange = R.string.listings_list_price_change_active;
        } else {
            stringResId = R.string.listing_off_market;
            colorResId = R.color.blue_hs;

            avgDays = R.string.listings_avg_days;
            avgPrice = R.string.listings_avg_final_price;
            daysChange = R.string.listings_list_price_change_active;
        }
        return new int[]{
                stringResId, colorResId, avgDays, avgPrice, daysChange
        };
    }


    /**
     * Returns literal English text rather than a resource id. ACTIVE and CONTRACT share one text,
     * and the same ACTIVE-first priority decides masks with several bits set.
     */
    public static String getPriceStringFromStatus(Integer status) {
        String stringResId;

        Set<SListingStatus> sListingStatusSet = SListingStatus.getSetFromInteger(status);
        if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
            stringResId = "Avg List Price";
        } else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
            stringResId = "Avg Sale Price";

        } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
            stringResId = "Avg List Price";

        } else {
            stringResId = "Avg Final List Price";

        }
        return stringResId;
    }

    /**
     * Returns {label, color} for the first feature found, in the order OPEN_HOUSE, SHORT_SALE,
     * BANK, SHORT_SALE_OR_FORECLOSURE. For example, feature 12 (bits 8 and 4) picks SHORT_SALE
     * even though bit 4 also decodes as SHORT_SALE_OR_FORECLOSURE. With no match, including null,
     * both slots are INVALID_RESOURCE_ID.
     */
    public static int[] getStatusStringAndColorFromSpecialFeature(Integer specialFeature) {
        int stringResId;
        int colorResId;
        Set<SpecialFeature> specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature);
        if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
            stringResId = SpecialFeature.OPEN_HOUSE.getStringResId();
            colorResId = SpecialFeature.OPEN_HOUSE.getColorResId();
        } else if (specialFeatureSet.contains(SpecialFeature.SHORT_SALE)) {
            stringResId = SpecialFeature.SHORT_SALE.getStringResId();
            colorResId = SpecialFeature.SHORT_SALE.getColorResId();
        } else if (specialFeatureSet.contains(SpecialFeature.BANK)) {
            stringResId = SpecialFeature.BANK.getStringResId();
            colorResId = SpecialFeature.BANK.getColorResId();
        } else if (specialFeatureSet.contains(SpecialFeature.SHORT_SALE_OR_FORECLOSURE)) {
            stringResId = SpecialFeature.SHORT_SALE_OR_FORECLOSURE.getStringResId();
            colorResId = SpecialFeature.SHORT_SALE_OR_FORECLOSURE.getColorResId();
        } else {
            stringResId = colorResId = INVALID_RESOURCE_ID;
        }
        return new int[]{
                stringResId, colorResId
        };
    }

}
