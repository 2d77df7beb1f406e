/*
 * Fills the explore list from ExploreManager data and loads more pages on demand. When a
 * map-update or data-changed event arrives, refreshData picks a data source and replaces the model
 * with it. The source is the listing search results when the current area has MLS coverage and the
 * zoom is within ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS. Otherwise it is the property address tile
 * items, or an empty list. Each row is drawn by a ViewPropertyCell, and requestMore fetches
 * further search results only when listings are the source.
 */
package com.zenribex.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.HasListingHeaderInfoDelegate;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.explore.event.MapUpdateRequestEvent;
import com.zenribex.explore.model.ExploreConstants;
import com.zenribex.explore.model.ExploreItemDataUpdatedEvent;
import com.zenribex.explore.model.ExploreManager;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.ViewPropertyCell;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

public class AdapterExplore extends InfiniteAdapter<HasListingHeaderInfoDelegate> {

	protected final LayoutInflater inflater;
	protected final ExploreManager mExploreMgr;

	public AdapterExplore(Context context, final ExploreManager exploreMgr) {
		super(context, true);
		mExploreMgr = exploreMgr;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public boolean hookUpNoResultsActionButton(Button actionButton) {
		// no action button
		return false;
	}

	@Subscribe
	public void onMapUpdate(MapUpdateRequestEvent event) {
		refreshData();
	}

	@Subscribe
	public void onDataChanged(ExploreItemDataUpdatedEvent e) {
		// see if we have something new
		refreshData();
	}

	@Override
	public View buildRowView(int position, View convertView, ViewGroup rootView) {
		return buildListingItemRowView(convertView, rootView, inflater, getModel().getItem(position).delegate());
	}

	protected View buildListingItemRowView(View convertView, ViewGroup rootView, LayoutInflater inflater,
																					 HasListingHeaderInfo listingHeaderInfo) {
		final View rowView;
		final ViewPropertyCell propertyCell;
		// Reuses convertView only when it is already a property cell. Otherwise a new cell is
		// inflated, and false keeps it from being attached to rootView, since the list attaches
		// its rows itself.
		if(convertView instanceof ViewPropertyCell) {
			propertyCell = (ViewPropertyCell)convertView;
			rowView = convertView;
		} else {
			propertyCell = (ViewPropertyCell) inflater.inflate(R.layout.view_property_cell_16_9,
				rootView, false);
			rowView = propertyCell;
		}
		propertyCell.setModel(listingHeaderInfo);
		return rowView;
	}

	@Override
	public AdapterView.OnItemClickListener buildItemClickListener() {
		throw new UnsupportedOperationException("This method is not supported");
	}

	@Override
	public CharSequence getNoResultsText() {
		return "Try zooming in/out or search for an area";
	}

	@Override
	public CharSequence getNoResultsTextHeader() {
		return "No Listings";
	}

	@Override
	public int getNoResultsImageResId() {
		return R.drawable.ic_signin_pin;
	}

	@Override
	public boolean refreshData() {
		// The cast narrows the wildcard type the source selector returns. The whole model is
		// replaced on every call.
		HasItems<HasListingHeaderInfoDelegate> model = (HasItems<HasListingHeaderInfoDelegate>) getHasListingHeaderInfoDelegates();
		setModel(model);
		return true;
	}

	@Override
	public void requestMore() {
		getMoreSearchResults();
	}

	@Override
	protected int getMoreCutoff() {
		// Takes the larger of the base cutoff and a third of the row count. For example, with 90
		// rows the cutoff is at least 30.
		return Math.max(super.getMoreCutoff(), getCount() / 3);
	}

	private HasItems<? extends HasListingHeaderInfoDelegate> getHasListingHeaderInfoDelegates() {
		final ExploreManager.ExploreData data = mExploreMgr.getData();
		// With no current area, control falls through to the empty list at the end.
		if(data.getCurrentArea() != null) {
			if (data.getCurrentArea().isHasMLSCoverage() && ExploreConstants.ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS.isInBounds(data.getZoom())) {
				return mExploreMgr.getData().getListingItems();
			} else {
				List<PropertyAddressItem> propertyAddressItemList = mExploreMgr.getData().getPropertyAddressTileItems();
				// Tile items can be null, for example before any have loaded; that case also ends
				// in the empty list.
				if (propertyAddressItemList != null) {
					return new SimpleHasItems<>(propertyAddressItemList, false);
				}
			}
		}
		return new SimpleHasItems<>(Collections.<PropertyAddressItem>emptyList(), false);
	}

	private void getMoreSearchResults() {
		final ExploreManager.ExploreData data = mExploreMgr.getData();
		// Uses the same coverage and zoom test as getHasListingHeaderInfoDelegates, so extra pages
		// are requested only while listing results are the shown source.
		if (data.getCurrentArea().isHasMLSCoverage() && ExploreConstants.ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS.isInBounds(data.getZoom())) {
			mExploreMgr.getMoreSearchResults();
		}
	}

}
