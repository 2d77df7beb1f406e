/*
 * Shows a building's address details as label and value rows, plus one image. The base class walks
 * FIELD_ORDER and asks getValue for each label's value from the HasAddressDetails model. It lays
 * out a row for each non-null value, or for every label when debug UI is on. Rows are added
 * directly to this view, since getDetailSection is not overridden here.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.zenribex.R;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.model.HasAddressDetails;
import com.zenribex.snap.model.HasImage;
import com.zenribex.util.ViewUtil;

import java.util.List;

public class AddressDetailsSection extends AbstractTopDetailSection<HasAddressDetails> {

    private static final String LOG_TAG = "AddressDetailsSection";

    /**
     * The order here is the top-to-bottom order of the rows; every entry needs a case in getValue,
     * or its row gets a null value.
     */
    private int[] FIELD_ORDER = {
            R.string.ep_detail_lbl_building,
            R.string.ep_detail_lbl_stories,
            R.string.ep_detail_lbl_num_units,
            R.string.ep_detail_lbl_type,
            R.string.ep_detail_lbl_yr_built,
            R.string.ep_detail_lbl_avg_val,
            R.string.ep_detail_lbl_avg_sqft,
            R.string.ep_detail_lbl_avg_rent
    };

    /**
     * For inflater construction.
     * 
     * @param context
     */
    public AddressDetailsSection(Context context) {
        super(context);
    }

    /**
     * For inflater construction.
     * 
     * @param context
     */
    public AddressDetailsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For inflater construction.
     * 
     * @param context
     */
    @TargetApi(11)
    public AddressDetailsSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This overload also takes images. A null model hides the whole section and leaves the image
     * untouched; otherwise the rows are built first, and then only the first image, if there is
     * one, is shown.
     */
    public void setModel(HasAddressDetails model, List<HasImage> images, UrlBuilder urlBuilder) {
        if (!ViewUtil.hideViewIfObjectNull(this, model)) {
            super.setModel(model);
            setImages(images, urlBuilder);
        }
    }

    @Override
    protected int[] getLabelResArray() {
        return FIELD_ORDER;
    }

    @Override
    protected String getValue(HasAddressDetails model, int labelStringRes) {
        final String value;
        switch (labelStringRes) {
            case (R.string.ep_detail_lbl_building):
                value = model.getPropertyName();
                break;
            case (R.string.ep_detail_lbl_num_units):
                value = model.getNumUnits();
                break;
            case (R.string.ep_detail_lbl_stories):
                value = model.getStories();
                break;
            case (R.string.ep_detail_lbl_type):
                value = model.getPropertyType();
                break;
            case (R.string.ep_detail_lbl_yr_built):
                value = model.getYearBuilt();
                break;
            case (R.string.ep_detail_lbl_avg_val):
                value = model.getAverageValue();
                break;
            case (R.string.ep_detail_lbl_avg_rent):
                value = model.getAverageRent();
                break;
            case (R.string.ep_detail_lbl_avg_sqft):
                value = model.getSqFt();
                break;
            // A label with no case is logged and treated like a missing value, so its row is
            // hidden unless debug UI is on.
            default:
                Log.e(LOG_TAG, "Unknown label for: " + labelStringRes);
                value = null;
        }
        return value;
    }

}
