/*
 * Collects bedrooms, baths, lot size, square feet and year built, keeping only the non-null ones
 * and in that order, then fills four fixed label/value slots in order. With all five present, year
 * built has no slot and is dropped. The slot views are looked up on the first setModel and cached
 * after that. A value of exactly "1" gets the singular label, and any other value gets the plural
 * label when one exists.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.model.HasBasicPropertyDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to four labelled summary values of a property.
 */
public class ViewEndpointSubheader extends LinearLayout
{
	//
	// Member Data
	//

	List<SummaryViewSet> summaryViewSetList;

	//
	// Lifecycle View Methods
	//

	public ViewEndpointSubheader(Context context) {
		super(context);
	}

	public ViewEndpointSubheader(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ViewEndpointSubheader(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	//
	// Model Methods
	//

	public void setModel(HasBasicPropertyDetails hasListingDetails) {
		// Must run before setData, which reads summaryViewSetList.
		garunteeViewSetListBuilt();
		final List<SummaryData> summaryDataList = buildItems(hasListingDetails);
		boolean displayedAny = setData(summaryDataList);

		// If we don't display any data, don't display the view
		if (displayedAny) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * summaryAt moves past every entry, but viewAt advances only when an entry is shown, so a
	 * skipped entry leaves no empty slot. The loop stops when either list runs out.
	 */
	private boolean setData(List<SummaryData> summaryDataList) {
		int viewAt = 0;
		int summaryAt = 0;

		final int viewSetListLength = summaryViewSetList.size();
		final int summaryDataListLength = summaryDataList.size();

		boolean result = false;

		// With no entries, the slots keep their old contents; setModel hides the whole view in
		// that case.
		if (summaryDataListLength == 0) {
			result = false;
		} else {
			while (viewAt < viewSetListLength && summaryAt < summaryDataListLength) {

				final SummaryData summaryData = summaryDataList.get(summaryAt++);
				// buildItems never adds a null value, so this check only guards against other
				// callers.
				if (summaryData != null && summaryData.value != null) {

					// For example, bedrooms "1" gives endpointLabelBed and "3" gives
					// endpointLabelBeds. Square feet and year built have no plural, so they always
					// use the singular label.
					int labelResId = summaryData.labelResIdPlural != null
							&& !summaryData.value.equals("1") ? summaryData.labelResIdPlural
							: summaryData.labelResId;

					final SummaryViewSet summaryViewSet = summaryViewSetList.get(viewAt++);
					summaryViewSet.label.setText(labelResId);
					summaryViewSet.value.setText(summaryData.value);
					summaryViewSet.group.setVisibility(View.VISIBLE);

					result = true;
				}

			}

			// Slots left without a value are hidden so they don't keep an earlier property's data.
			while (viewAt < viewSetListLength) {
				summaryViewSetList.get(viewAt++).group.setVisibility(View.GONE);
			}
		}

		return result;
	}

	/**
	 * hasListingDetails must be non-null. The order of the checks below fixes which entries take
	 * the four slots.
	 */
	private static List<SummaryData> buildItems(HasBasicPropertyDetails hasListingDetails)
	{
		final List<SummaryData> summaryData = new ArrayList<SummaryData>();

		String value;

		final String bedrooms = hasListingDetails.getBedrooms();
		final String baths = hasListingDetails.getBaths();
		final String lotSize = hasListingDetails.getLotSize();
		String sqft = hasListingDetails.getSqFt();
		final String yearBuilt = hasListingDetails.getYearBuilt();

		final int endpointLabelBed = R.string.endpointLabelBed;
		final int endpointLabelBath = R.string.endpointLabelBath;
		final int endpointLabelSqFeet = R.string.endpointLabelSqft;
		final int endpointLabelBaths = R.string.endpointLabelBaths;
		final int endpointLabelYearBuilt = R.string.endpointLabelYearBuilt;
		final int endpointLabelAcre = R.string.endpointLabelAcre;

		final int endpointLabelBeds = R.string.endpointLabelBeds;
		final int endpointLabelAcres = R.string.endpointLabelAcres;

		if (bedrooms != null) {
			value = bedrooms;
			summaryData.add(new SummaryData(endpointLabelBed, value, endpointLabelBeds));
		}

		if (baths != null) {
			value = baths;
			summaryData.add(new SummaryData(endpointLabelBath, value, endpointLabelBaths));
		}

		if (lotSize != null) {
			value = lotSize;
			summaryData.add(new SummaryData(endpointLabelAcre, value, endpointLabelAcres));
		}

		if (sqft != null) {
			value = sqft;
			summaryData.add(new SummaryData(endpointLabelSqFeet, value, null));
		}

		if (yearBuilt != null) {
			value = yearBuilt;
			summaryData.add(new SummaryData(endpointLabelYearBuilt, value, null));
		}

		return summaryData;
	}

	/**
	 * Build the list of summary view sets if they haven't been built yet.
	 */
	private void garunteeViewSetListBuilt() {
		// Built once and then reused, which assumes the slot views are already inflated when
		// setModel first runs.
		if (summaryViewSetList == null) {
			summaryViewSetList = buildViewList(this);
		}
	}

	private static List<SummaryViewSet> buildViewList(View parent)
	{

		// The order of the slots here, one to four, is the order in which setData fills them.
		final List<SummaryViewSet> summaryViewSetList = new ArrayList<SummaryViewSet>(4);
		summaryViewSetList.add(new SummaryViewSet(
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewLabelOne),
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewValueOne),
				parent.findViewById(R.id.endpointViewGroupOne)));
		summaryViewSetList.add(new SummaryViewSet(
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewLabelTwo),
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewValueTwo),
				parent.findViewById(R.id.endpointViewGroupTwo)));
		summaryViewSetList.add(new SummaryViewSet(
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewLabelThree),
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewValueThree),
				parent.findViewById(R.id.endpointViewGroupThree)));
		summaryViewSetList.add(new SummaryViewSet(
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewLabelFour),
				(TextView) parent.findViewById(R.id.endpointSummaryTextViewValueFour),
				parent.findViewById(R.id.endpointViewGroupFour)));

		return summaryViewSetList;
	}

	//
	// Private Classes
	//

	private static class SummaryViewSet
	{
		/**
		 * group is the container whose visibility shows or hides both label and value.
		 */
		public TextView label;
		public TextView value;
		public View group;

		public SummaryViewSet(TextView label, TextView value, View group)
		{
			this.label = label;
			this.value = value;
			this.group = group;
		}
	}

	private static class SummaryData
	{
		public int labelResId;
		/**
		 * An Integer so that null can mean there is no plural form.
		 */
		public Integer labelResIdPlural;
		public String value;

		public SummaryData(int label, String value, Integer labelPlural)
		{
			this.labelResId = label;
			this.value = value;
			this.labelResIdPlural = labelPlural;
		}
	}
}
