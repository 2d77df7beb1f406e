/*
 * Turns listing status and special-feature bit fields into arrays of Android resource ids, or
 * plain strings, for display. Each method decodes the integer through SListingStatus or
 * SpecialFeature into an enum set and then checks members in a fixed order, so the first match
 * wins when several bits are set. A null or zero input decodes to an empty set and lands in the
 * final fallback branch. Array positions are fixed per method, so callers depend on the index
 * order of each result.
 */
package com.zenribex.lib.model;

import com.zenribex.lib.R;

import java.util.Set;

public class ModelUtil {
    /**
     *
     * @return an array of [statusStringResId, statusColorResId]
     */
    public static int[] getStatusStringAndColorFromStatus(Integer status) {
        // Priority is ACTIVE, then CLOSED, then CONTRACT: status 5 (ACTIVE and CLOSED bits) yields
        // the ACTIVE string and color. Every branch assigns both values, so the -1 starting values
        // are never returned.
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(status);
        int statusString = -1;
        int statusColor = -1;
        if (statusSet.contains(SListingStatus.ACTIVE)) {
            statusString = SListingStatus.ACTIVE.getStringResId();
            statusColor = SListingStatus.ACTIVE.getColorResId();
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            statusString = SListingStatus.CLOSED.getStringResId();
            statusColor = SListingStatus.CLOSED.getColorResId();
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            statusString = SListingStatus.CONTRACT.getStringResId();
            statusColor = SListingStatus.CONTRACT.getColorResId();
        } else {
            // Reached for null, 0 or a value with none of the bits 1, 2 or 4 set; it shows the
            // estimate label in blue rather than any listing status.
            statusString = R.string.estimatedAc;
            statusColor = R.color.blue_hs;
        }

        return new int[] { statusString, statusColor };
    }

    /**
     *
     * @return an array of [statusStringResId, statusColorResId, cornerColorResId]
     */
    public static int[] getStatusStringAndColor(Integer status, Integer specialFeatures) {
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(status);
        // Special features are only consulted when the listing is ACTIVE; a CLOSED listing with an
        // open house still shows as CLOSED.
        Set<SpecialFeature> specialFeaturesSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeatures);
        int statusString = -1;
        int statusColor = -1;
        int statusCorner = -1;
        if (statusSet.contains(SListingStatus.ACTIVE)) {
            // Within ACTIVE, COMING_SOON outranks OPEN_HOUSE: specialFeatures 33 (bits 1 and 32)
            // gives the coming-soon string and color, as does 32 alone.
            if (specialFeaturesSet.contains(SpecialFeature.OPEN_HOUSE)) {
                if (specialFeaturesSet.contains(SpecialFeature.COMING_SOON)) {
                    statusString = SpecialFeature.COMING_SOON.getStringResId();
                    statusColor = SpecialFeature.COMING_SOON.getColorResId();
                    // In every branch except the fallback, the corner color equals the status
                    // color.
                    statusCorner = statusColor;
                }else {
                    statusString = SpecialFeature.OPEN_HOUSE.getStringResId();
                    statusColor = SpecialFeature.OPEN_HOUSE.getColorResId();
                    statusCorner = statusColor;
                }
            } else if (specialFeaturesSet.contains(SpecialFeature.COMING_SOON)) {
                statusString = SpecialFeature.COMING_SOON.getStringResId();
                statusColor = SpecialFeature.COMING_SOON.getColorResId();
                statusCorner = statusColor;
            } else {
                statusString = SListingStatus.ACTIVE.getStringResId();
                statusColor = SListingStatus.ACTIVE.getColorResId();
                statusCorner = statusColor;
            }
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            statusString = SListingStatus.CLOSED.getStringResId();
            statusColor = SListingStatus.CLOSED.getColorResId();
            statusCorner = statusColor;
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            statusString = SListingStatus.CONTRACT.getStringResId();
            statusColor = SListingStatus.CONTRACT.getColorResId();
            statusCorner = statusColor;
        } else {
            statusString = R.string.estimatedAc;
            statusColor = R.color.blue_hs;
            // The fallback gets INVALID_RESOURCE_ID (0) for the corner instead of a color, so
            // callers can tell no status corner applies.
            statusCorner = INVALID_RESOURCE_ID;
        }

        return new int[] { statusString, statusColor, statusCorner };
    }

    /**
     *
     * @return an array of [statusStringResId, statusColorResId]
     */
    public static int[] getStatusStringAndColorFromSpecialFeature(Integer status) {
        // Checked in the order OPEN_HOUSE, SHORT_SALE, BANK, SHORT_SALE_OR_FORECLOSURE,
        // COMING_SOON; NEW_HOME and AUCTION are never chosen. Value 40 (bits 8 and 32) gives
        // SHORT_SALE, and value 4 gives the SHORT_SALE_OR_FORECLOSURE ids. With no match both
        // entries stay INVALID_RESOURCE_ID.
        Set<SpecialFeature> statusSet = SpecialFeature.getSpecialFeaturesFromInteger(status);
        int statusString = INVALID_RESOURCE_ID;
        int statusColor = INVALID_RESOURCE_ID;
        if (statusSet.contains(SpecialFeature.OPEN_HOUSE)) {
            statusString = SpecialFeature.OPEN_HOUSE.getStringResId();
            statusColor = SpecialFeature.OPEN_HOUSE.getColorResId();
        } else if (statusSet.contains(SpecialFeature.SHORT_SALE)) {
            statusString = SpecialFeature.SHORT_SALE.getStringResId();
            statusColor = SpecialFeature.SHORT_SALE.getColorResId();
        } else if (statusSet.contains(SpecialFeature.BANK)) {
            statusString = SpecialFeature.BANK.getStringResId();
            statusColor = SpecialFeature.BANK.getColorResId();
        } else if (statusSet.contains(SpecialFeature.SHORT_SALE_OR_FORECLOSURE)) {
            statusString = SpecialFeature.SHORT_SALE_OR_FORECLOSURE.getStringResId();
            statusColor = SpecialFeature.SHORT_SALE_OR_FORECLOSURE.getColorResId();
        } else if (statusSet.contains(SpecialFeature.COMING_SOON)) {
            statusString = SpecialFeature.COMING_SOON.getStringResId();
            statusColor = SpecialFeature.COMING_SOON.getColorResId();
        }

        return new int[] { statusString, statusColor };
    }

    /**
     * Returns five ids in the order status string, status color, average time, average price
     * label, price change label; the average time id is the same in every branch.
     */
    public static int[] getListingValuesFromStatus(Integer status) {
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(status);
        int statusStringResId;
        int statusColorResId;
        int avgTimeResId;
        int avgListPriceResId;
        int listPriceChangeResId;

        if (statusSet.contains(SListingStatus.ACTIVE)) {
            statusStringResId = SListingStatus.ACTIVE.getStringResId();
            statusColorResId = SListingStatus.ACTIVE.getColorResId();
            avgTimeResId = R.string.listings_avg_days;
            avgListPriceResId = R.string.listings_avg_list_price;
            listPriceChangeResId = R.string.listings_list_price_change;
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            statusStringResId = SListingStatus.CLOSED.getStringResId();
            statusColorResId = SListingStatus.CLOSED.getColorResId();
            avgTimeResId = R.string.listings_avg_days;
            avgListPriceResId = R.string.listings_avg_sale_price;
            listPriceChangeResId = R.string.listings_sale_price_change;
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            statusStringResId = SListingStatus.CONTRACT.getStringResId();
            statusColorResId = SListingStatus.CONTRACT.getColorResId();
            avgTimeResId = R.string.listings_avg_days;
            avgListPriceResId = R.string.listings_last_list_price;
            listPriceChangeResId = R.string.listings_list_price_change_active;
        } else {
            // Null, 0 or any value without the three status bits is treated as off market, shown
            // in blue with final-price wording.
            statusStringResId = R.string.listing_off_market;
            statusColorResId = R.color.blue_hs;
            avgTimeResId = R.string.listings_avg_days;
            avgListPriceResId = R.string.listings_avg_final_price;
            listPriceChangeResId = R.string.listings_list_price_change_active;
        }

        return new int[] { statusStringResId, statusColorResId, avgTimeResId, avgListPriceResId, listPriceChangeResId };
    }

    /**
     * Same priority as the other status methods but returns literal English text; ACTIVE and
     * CONTRACT both map to the list price wording.
     */
    public static String getPriceStringFromStatus(Integer status) {
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(status);
        if (statusSet.contains(SListingStatus.ACTIVE)) {
            return "Avg List Price";
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            return "Avg Sale Price";
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            return "Avg List Price";
        } else {
            return "Avg Final List Price";
        }
    }

    /**
     * Holds 0 and marks "no resource": the NONE constants, the features with no display, and the
     * fallback corner use it.
     */
    public static int INVALID_RESOURCE_ID = 0;
}
