/*
 * Feeds a list widget from up to three sections, each an optional header string followed by
 * property rows, kept in fixed slots 0 to 2. setData, setData2 and setData3 fill slots 2, 1 and 0
 * and then notify observers, so the section from setData3 is listed first. getCount sums the
 * non-null sections, and getItem walks the slots, subtracting each count until the position falls
 * inside one. String items become header cards and all others become property cells, and view
 * types use the same String test so that recycled views match their row kind.
 */
package com.zenribex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.SnapRowView;
import com.zenribex.snap.view.ViewPropertyCell;
import com.zenribex.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterUserProfile extends BaseAdapter {
	
	private static final int VIEW_TYPE_HEADER = 0;
	private static final int VIEW_TYPE_PROPERTY = 1;
	private static final int NUM_OF_VIEW_TYPES = 2;
	/**
	 * Size of the slot list, which is also the number of sections that the set methods can
	 * address.
	 */
	private static final int NUMBER_OF_DATA_TYPES = 3;


	private Activity activity;
	private int padding;
	
	private List<HeaderPropertyCollectionPair> mHeaderPropertyCollectionPairs;
	
	public TextView headerText;
	
	public AdapterUserProfile(Activity activity) {
		this.activity = activity;
		// Resource dimension converted to whole pixels, used as the left and right padding of
		// newly inflated property cells.
		this.padding = (int) activity.getResources().getDimension(R.dimen.dprWindowSpacing);
		mHeaderPropertyCollectionPairs = new ArrayList<AdapterUserProfile.HeaderPropertyCollectionPair>(NUMBER_OF_DATA_TYPES);
		
		// Filled with nulls so that set(index, ...) in setData works for every slot, because
		// List.set throws for an index past the current size.
		for(int i = 0; i < NUMBER_OF_DATA_TYPES; i ++) {
			mHeaderPropertyCollectionPairs.add(null);
		}
		
	}
	
	public void setData(String header, List<PropertyAddressItem> property) {
		
		// Slot 2 is the last section in list order.
		setData(2, header, property);
		
		notifyDataSetChanged();
	}
	
	public void setData2(String header, List<PropertyAddressItem> property) {
		setData(1, header, property);
		
		notifyDataSetChanged();
	}
	
	public void setData3(String header, List<PropertyAddressItem> property) {
		setData(0, header, property);
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		
		int count = 0;
		
		for(HeaderPropertyCollectionPair p : mHeaderPropertyCollectionPairs) {
			if(p == null)
				continue;
			
			// A section counts its header, when non-empty, plus its properties.
			count += p.getCount();
		}
		
		return count;
	}

	@Override
	public Object getItem(int position) {
		
		for(HeaderPropertyCollectionPair p: mHeaderPropertyCollectionPairs) {
		
			if(p == null)
				continue;
		
			int itemCount = p.getCount();
			
			if(position < itemCount) {
				return p.getItem(position);
			} else {
				// Example: with sections of 3 and 4 items, position 5 skips the first section
				// (5-3=2) and returns item 2 of the second.
				position -= itemCount;
			}
		}
		
		// Reached when the position is past the total count of all sections.
		return null;
		
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		Object item = getItem(position);
		View view = convertView;
		
		// Load animation for new card
		Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);

		// Header rows are recognised by the item being a String, the same rule that
		// getItemViewType uses.
		if (getViewTypeForObject(item) == VIEW_TYPE_HEADER) {

			if (convertView == null) {
				view = inflater.inflate(R.layout.card_header, null);
			}
			// headerText is reassigned on every header bind, so it always refers to the most
			// recently bound header.
			headerText = (TextView) view.findViewById(R.id.endpointCellTitleTextView);
			headerText.setText((String) getItem(position));
			convertView = view;

		} else {

			view = buildRowView(position, convertView, parent, item, inflater);
			// The fade-in runs every time a property row is bound, recycled rows included.
			view.startAnimation(fadeInAnimation);
			convertView = view;
			
		}

		return convertView;
	}
	
	public View buildRowView(int position, View convertView, ViewGroup parent, Object item, LayoutInflater inflater) {
		PropertyAddressItem propertyAddressItem = (PropertyAddressItem) item;
		
		View rowView = buildSnapRow(convertView, parent, inflater, propertyAddressItem.delegate());
		
		return rowView;
	}

	private View buildSnapRow(View convertView, ViewGroup parent, LayoutInflater inflater, HasListingHeaderInfo model) {
		
		ViewPropertyCell rowView;
		
		// The recycled view is reused when it is a row view; otherwise a new cell is inflated and
		// padded.
		if (convertView instanceof SnapRowView) {
			
			rowView = (ViewPropertyCell) convertView;
			
		}
		else {
			
			// Passing parent with false gives the cell layout params from the parent without
			// attaching it.
			rowView = (ViewPropertyCell) inflater.inflate(R.layout.view_property_cell_16_9, parent, false);
			rowView.setPadding(padding, 0, padding, 0);
			
		}
		rowView.setModel(model);
		
		return rowView;
	}
	
	@Override
	public int getViewTypeCount() {
		
		return NUM_OF_VIEW_TYPES;
	}
	
	
	@Override
	public int getItemViewType(int position) {
		
		return getViewTypeForObject(getItem(position));
	}
	
	private int getViewTypeForObject(Object object) {
		if (object instanceof String) {
			
			return AdapterUserProfile.VIEW_TYPE_HEADER;
			
		}
		else {
			
			return AdapterUserProfile.VIEW_TYPE_PROPERTY;
			
		}
	}



	private class HeaderPropertyCollectionPair {
		
		private String mHeader = null;
		private List<PropertyAddressItem> mProperties = null;
		private int mCount = 0;
		
		/**
		 * mCount counts the header only when it is non-empty, and a null properties list adds
		 * nothing; for example, a header with 4 properties gives 5.
		 */
		public HeaderPropertyCollectionPair(String header, List<PropertyAddressItem> properties) {
			mHeader = header;
			mProperties = properties;
			mCount = 0;
			
			if(!StringUtil.isNullOrEmpty(mHeader))
				mCount ++;
			
			if(mProperties != null)
				mCount += mProperties.size();
			
			
		}
		
		public int getCount() {
			return mCount;
		}
		
		public Object getItem(int position) {
			
			if(position < 0 || position > mCount)
				throw new ArrayIndexOutOfBoundsException(position);
			
			// An empty header is not counted, so properties start at 0
			if(StringUtil.isNullOrEmpty(mHeader))
				return mProperties.get(position);
			
			// With a header, position 0 is the header and position n maps to property n-1.
			if(position == 0)
				return mHeader;
			else
				return mProperties.get(position - 1);
			
		}
		
	}
	
	private void setData(int position, String header, List<PropertyAddressItem> properties) {
		
		// Replaces the whole slot, so the previous section's header and list are dropped.
		mHeaderPropertyCollectionPairs.set(position, new HeaderPropertyCollectionPair(header, properties));
		
		
	}



}
