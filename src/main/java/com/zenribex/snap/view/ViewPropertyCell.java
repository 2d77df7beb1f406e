/*
 * Binds a listing header model to a property cell that shows a status label, unit number, price
 * and image, and remembers the item's coordinates. setReferenceLocationToCalculateDistanceTo then
 * measures from those coordinates to a given location and shows the distance. Call order matters:
 * setModel hides the distance text, so the reference location must be passed after each setModel
 * call for the distance to appear.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.lib.model.ModelUtil;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;

public class ViewPropertyCell extends RelativeLayout {
	private static final String LOG_TAG = ViewPropertyCell.class.getSimpleName();

	private TextView statusView;
	private TextView priceView;
	private TextView mViewPropertyCellTextViewDistance;
	private HsImageView imageView;
	private TextView unitNumber;
	// Location of this item, used to compute the distance to a reference location.
	private Location mItemLocation;
	
	public ViewPropertyCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public ViewPropertyCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ViewPropertyCell(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		statusView = (TextView)findViewById(R.id.viewPropertyCellTextViewStatus);
		priceView = (TextView)findViewById(R.id.viewPropertyCellTextViewPrice);
		imageView = (HsImageView)findViewById(R.id.viewPropertyCellHsImageViewProperty);
		// unitNumber and the distance view are checked for null before use, so layouts without
		// them still work.
		unitNumber = (TextView)findViewById(R.id.unit_number);
		mViewPropertyCellTextViewDistance = (TextView)findViewById(R.id.viewPropertyCellTextViewDistance);
	}

	public void setModel(HasListingHeaderInfo item) {
		if (item == null) {
			setVisibility(View.GONE);
			// Clearing the stored location means a later reference location shows no distance for
			// a null item.
			mItemLocation = null;
		} else {
			setVisibility(View.VISIBLE);
	        Integer sListingStatus = item.getSListingStatus();
	        Integer specialFeature = item.getSpecialFeature();
			// The returned array holds a string resource in slot 0 and a color resource in slot 1,
			// and either may be INVALID_RESOURCE_ID. With no valid string the label is hidden;
			// with no valid color the background is left as it was.
			int[] statusStyle = ModelUtil.getStatusStringAndColor(sListingStatus, specialFeature);
			if (statusStyle[0] == ModelUtil.INVALID_RESOURCE_ID) {
				statusView.setVisibility(View.GONE);
			} else {
				statusView.setVisibility(View.VISIBLE);
	            statusView.setText(getResources().getString(statusStyle[0]));
	            if (statusStyle[1] != ModelUtil.INVALID_RESOURCE_ID) {
	                statusView.setBackgroundColor(getResources().getColor(statusStyle[1]));
	            }
			}
			// An empty unit number is treated like a missing one, so the label never shows a bare
			// "# ".
			if (unitNumber != null && item.getUnitNumber() != null && item.getUnitNumber().length() > 0) {
			    unitNumber.setText("# " + item.getUnitNumber());
			    unitNumber.setVisibility(View.VISIBLE);
			} else if (unitNumber != null) {
			    unitNumber.setVisibility(View.GONE);
			}
			// A null or zero price shows an empty price instead of a dollar amount.
			if (item.getPriceInt() == null || item.getPriceInt() == 0) {
				ViewUtil.setTextView(priceView, "", true);
			} else {
				ViewUtil.setTextView(priceView, StringUtil.inDollars(item.getPriceInt(), true), true);
			}
			imageView.setHasHeaderListingInfo(item, ImageSize.LARGE, HsImageView.DefaultImage.SNAP);
			if (mViewPropertyCellTextViewDistance != null) {
				// Distance stays hidden until a reference location is supplied for this item.
				mViewPropertyCellTextViewDistance.setVisibility(View.GONE);
			}
			
			// A fresh Location is built from the item's coordinates on each setModel call, for use
			// by distanceTo below.
			mItemLocation = new Location("Manual");
			mItemLocation.setLatitude(item.getLatitude());
			mItemLocation.setLongitude(item.getLongitude());
		}
	}

	/**
	 * Sets the reference location used to compute and show the distance to this item.
	 */
	public void setReferenceLocationToCalculateDistanceTo(Location referenceLocation) {
        if (mViewPropertyCellTextViewDistance != null) {
			// If either location is missing, the distance view keeps its current state, which
			// after setModel is hidden, and only a debug message is logged.
			if (referenceLocation != null && mItemLocation != null) {
				// Location.distanceTo returns the approximate distance in meters, which is then
				// formatted for display.
				float distanceInMeters = mItemLocation.distanceTo(referenceLocation);
				String distanceString = StringUtil.formatDistanceInMeters(distanceInMeters);
				mViewPropertyCellTextViewDistance.setText(distanceString);
				mViewPropertyCellTextViewDistance.setVisibility(View.VISIBLE);
			} else {
				Log.d(LOG_TAG, "Not proceeding with distance calculation because one of the locations is null.");
			}
        }
	}
}
