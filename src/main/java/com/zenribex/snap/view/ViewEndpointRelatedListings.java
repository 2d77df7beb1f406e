/*
 * Shows two paged card sections of property listings, one for related listings and one for related
 * sold listings, each with a title, a pager and a page indicator. onFinishInflate caches each
 * section's group and title view, so setModel must run after inflation. The four-argument setModel
 * sets both titles and then calls the two-argument form, which runs setSectionData once per
 * section with that section's list and view ids. A section with a null or empty list is hidden.
 * Otherwise it is shown, its pager gets a new ListingSnippetPagerAdapter over the list, and its
 * indicator is bound to that pager.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.view.SectionViewPager;
import com.zenribex.snap.adapter.ListingSnippetPagerAdapter;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.SimilarListingsDelegate;
import com.viewpagerindicator.PageIndicator;

import java.util.List;

public class ViewEndpointRelatedListings extends LinearLayout
{

	/**
	 * Tag for the warning logged when a section is hidden for lack of items.
	 */
	private static final String LOG_TAG = ViewEndpointRelatedListings.class
			.getSimpleName();

	//
	// Member Data
	//

	public TextView endpointCellTitleTextViewRelatedListings;
	public TextView endpointCellTitleTextViewRelatedSold;
	public View endpointRelatedListingsViewGroupRelatedListings;
	public View endpointRelatedListingsViewGroupRelatedSold;

	//
	// Lifecycle View Methods
	//

	public ViewEndpointRelatedListings(Context context) {
		super(context);
	}

	public ViewEndpointRelatedListings(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ViewEndpointRelatedListings(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// Related Listing View
		endpointRelatedListingsViewGroupRelatedListings = this
				.findViewById(R.id.endpointRelatedListingsViewGroupRelatedListings);
		// Both sections use the same title id, endpointCellTitleTextView, so each title is looked
		// up inside its own group to get that section's own title view.
		endpointCellTitleTextViewRelatedListings = (TextView) endpointRelatedListingsViewGroupRelatedListings
				.findViewById(R.id.endpointCellTitleTextView);

		// Related Sold View
		endpointRelatedListingsViewGroupRelatedSold = this
				.findViewById(R.id.endpointRelatedListingsViewGroupRelatedSold);
		endpointCellTitleTextViewRelatedSold = (TextView) endpointRelatedListingsViewGroupRelatedSold
				.findViewById(R.id.endpointCellTitleTextView);
	}

	//
	// Model Methods
	//

	public void setModel(FragmentManager fragmentManager,
			SimilarListingsDelegate model, int relatedListingsTitle,
			int relatedSoldTitle) {

		// The titles go through the int overload of setText, so the arguments must be string
		// resource ids, not raw numbers.
		endpointCellTitleTextViewRelatedListings.setText(relatedListingsTitle);
		endpointCellTitleTextViewRelatedSold.setText(relatedSoldTitle);

		setModel(fragmentManager, model);
	}

	public void setModel(FragmentManager fragmentManager,
			SimilarListingsDelegate model) {

		// The sections are filled independently, so one can be hidden while the other is shown.
		setSectionData(fragmentManager, model.getRelatedListings(),
				R.id.endpointRelatedListingsViewPagerRelatedListings,
				R.id.endpointRelatedListingsViewGroupRelatedListings,
				R.id.endpointRelatedListingsPagerIndicatorRelatedListings);

		setSectionData(fragmentManager, model.getRelatedSold(),
				R.id.endpointRelatedListingsViewPagerRelatedSold,
				R.id.endpointRelatedListingsViewGroupRelatedSold,
				R.id.endpointRelatedListingsPagerIndicatorRelatedSold);
	}

	/**
	 * sectionPager, sectionGroup and sectionPageIndicator are view ids looked up under this view
	 * on every call.
	 */
	private void setSectionData(FragmentManager fragmentManager,
			List<PropertyAddressItem> items, int sectionPager, int sectionGroup,
			int sectionPageIndicator) {

		SectionViewPager sectionViewPager = (SectionViewPager) this
				.findViewById(sectionPager);
		ViewGroup sectionViewGroup = (ViewGroup) this
				.findViewById(sectionGroup);

		// The logged flag is true when the list was null and false when it was only empty.
		if (items == null || items.size() == 0) {
			Log.w(LOG_TAG,
					"Not setting d: " + (items == null ? true : false));
			// GONE removes the whole section from layout; the else branch sets it back to VISIBLE,
			// so a later model with items shows it again.
			sectionViewGroup.setVisibility(View.GONE);
		} else {
			sectionViewGroup.setVisibility(View.VISIBLE);
			final PagerAdapter pagerAdapter = new ListingSnippetPagerAdapter(
					fragmentManager, items);

			// A fresh adapter is made on each call and replaces whatever the pager held before.
			sectionViewPager.setAdapter(pagerAdapter);

			// The indicator is bound only after the adapter is set, so it reads the new page
			// count.
			final PageIndicator pageIndicator = (PageIndicator) this
					.findViewById(sectionPageIndicator);

			// bind the indicator to the pager
			pageIndicator.setViewPager(sectionViewPager);
		}
	}
}
