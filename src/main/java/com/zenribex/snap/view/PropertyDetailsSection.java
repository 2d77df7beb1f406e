/*
 * Shows a listing's property details as label and value pairs through AbstractTopDetailSection.
 * FIELD_ORDER supplies the label string resources to the base class, and getValue maps each label
 * back to the matching getter on the model. getValue relies on the lot-size suffix that setModel
 * builds, so values should only be requested after setModel has run.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.zenribex.R;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.model.HasImage;
import com.zenribex.snap.model.HasPropertyDetails;
import com.zenribex.util.ViewUtil;

import java.util.List;

public class PropertyDetailsSection extends AbstractTopDetailSection<HasPropertyDetails> {

    private static final String LOG_TAG = "PropertyDetailsSection";
	
	/**
	 * Built once from resources on the first setModel and appended to every lot size value; null
	 * until then.
	 */
	private String lotSizeSpaceAndString = null;
	/**
	 * The order in which getLabelResArray hands labels to the base class. It holds 27 ids, and
	 * each one has a case in getValue, so the default branch there is reached only by ids not
	 * listed here.
	 */
	private int[] FIELD_ORDER = new int[] {
	        R.string.ep_detail_lbl_bedrooms,
	        R.string.ep_detail_lbl_baths,
            R.string.ep_detail_lbl_lot_size,
            R.string.ep_detail_lbl_sqft,
            R.string.ep_detail_lbl_type,
            R.string.ep_detail_lbl_building,
            R.string.ep_detail_lbl_building_stories,
            R.string.ep_detail_lbl_style,
            R.string.ep_detail_lbl_yr_built,
            R.string.ep_detail_lbl_est_tax,
            R.string.ep_detail_lbl_rooms,
            R.string.ep_detail_lbl_stories,
            R.string.ep_detail_lbl_parking_type,
            R.string.ep_detail_lbl_parking_spaces,
            R.string.ep_detail_lbl_fireplaces,
            R.string.ep_detail_lbl_construction,
            R.string.ep_detail_lbl_exterior,
            R.string.ep_detail_lbl_pool,
            R.string.ep_detail_lbl_foundation,
            R.string.ep_detail_lbl_roof,
            R.string.ep_detail_lbl_heating,
            R.string.ep_detail_lbl_air_conditioning,
            R.string.ep_detail_lbl_elevator,
            R.string.ep_detail_lbl_basement,
            R.string.ep_detail_lbl_property_units,
            R.string.ep_detail_lbl_last_sale_date,
            R.string.ep_detail_lbl_last_sale_price
	};

	public PropertyDetailsSection(Context context) {
		super(context);
	}
	
	public PropertyDetailsSection(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@TargetApi(11)
	public PropertyDetailsSection(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * The suffix is built even before the null check, and the images are passed on before
	 * super.setModel so they are already set when it runs.
	 */
	public void setModel(HasPropertyDetails model, List<HasImage> images, UrlBuilder urlBuilder) {
	    if (lotSizeSpaceAndString == null) {
	        lotSizeSpaceAndString = " " + getResources().getString(R.string.acres);
	    }

        if (ViewUtil.hideViewIfObjectNull(this, model)) {
            return;
        }

        setImages(images,urlBuilder);
        super.setModel(model);
	}

	@Override
	protected int[] getLabelResArray() {
		return FIELD_ORDER;
	}

	/**
	 * Switching on R.string ids compiles because case labels must be constants and these ids are.
	 * Case order has no effect; FIELD_ORDER alone decides which labels are requested.
	 */
	@Override
	protected String getValue(HasPropertyDetails details, int labelStringRes) {
		switch (labelStringRes) {
        case R.string.ep_detail_lbl_bedrooms:
			return details.getBedrooms();
        case R.string.ep_detail_lbl_baths:
			return details.getBaths();
        case R.string.ep_detail_lbl_lot_size:
			// A lot size of 0.25 becomes 0.25 followed by a space and the R.string.acres text.
			return details.getLotSize() + lotSizeSpaceAndString ;
        case R.string.ep_detail_lbl_sqft:
			return details.getSqFt() ;
        case R.string.ep_detail_lbl_type:
			return details.getPropertyType();
        case R.string.ep_detail_lbl_building:
			return details.getAddressName();
        case R.string.ep_detail_lbl_building_stories:
			return details.getAddressStories();
        case R.string.ep_detail_lbl_parking_type:
			return details.getParkingType();
        case R.string.ep_detail_lbl_style:
			return details.getStyle();
        case R.string.ep_detail_lbl_stories:
			return details.getStories();
        case R.string.ep_detail_lbl_parking_spaces:
			return details.getParkingSpaces();
        case R.string.ep_detail_lbl_yr_built:
			return details.getYearBuilt();
        case R.string.ep_detail_lbl_fireplaces:
			return details.getFireplaces();
        case R.string.ep_detail_lbl_est_tax:
			return details.getEstTax();
        case R.string.ep_detail_lbl_construction:
			return details.getConstruction();
        case R.string.ep_detail_lbl_rooms:
			return details.getRooms();
        case R.string.ep_detail_lbl_exterior:
			return details.getExterior();
        case R.string.ep_detail_lbl_pool:
			return details.getPool();
        case R.string.ep_detail_lbl_foundation:
			return details.getFoundation();
        case R.string.ep_detail_lbl_roof:
			return details.getRoof();
        case R.string.ep_detail_lbl_heating:
			return details.getHeating();
        case R.string.ep_detail_lbl_air_conditioning:
			return details.getAirConditioning();
        case R.string.ep_detail_lbl_elevator:
            return details.getElevator();
        case R.string.ep_detail_lbl_basement:
			return details.getBasement();
        case R.string.ep_detail_lbl_last_sale_date:
			return details.getLastSaleDate();
        case R.string.ep_detail_lbl_last_sale_price:
			return details.getLastSalePrice();
        case R.string.ep_detail_lbl_property_units:
			return details.getPropertyUnits();
        default:
            // An unknown id is logged and yields null rather than throwing.
            Log.e(LOG_TAG, "Unknown label for: " + labelStringRes);
            return null;
		}
	}

}
