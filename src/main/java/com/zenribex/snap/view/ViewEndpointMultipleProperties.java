/*
 * A section that lists up to five property cells for the units of a building, where tapping a cell
 * opens an endpoint screen for that unit. onFinishInflate sets the header text and finds the
 * container. setModel then inflates, binds and appends one cell per item and shows the section.
 * setModel does not clear the container first, so each call appends to the cells already there.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.PropertyAddressItem;

import java.util.List;

public class ViewEndpointMultipleProperties extends LinearLayout {
	
	/**
	 * Found in onFinishInflate, so setModel must run after inflation.
	 */
	private ViewGroup endpointMultiplePropertiesContainer;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ViewEndpointMultipleProperties(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewEndpointMultipleProperties(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewEndpointMultipleProperties(Context context) {
        super(context);
    }  
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        TextView endpointCellTitleTextView = (TextView)findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText(R.string.ep_detail_lbl_building_units);
        
        endpointMultiplePropertiesContainer = (ViewGroup) findViewById(R.id.endpointMultipleListingsContainer);
    }

    public void setModel(List<PropertyAddressItem> listings) {
    	LayoutInflater inflater = LayoutInflater.from(getContext());
    	// Cap on the number of cells; for example, a list of 8 items is cut to its first 5.
    	final int maxItems = 5;
    	
    	// A null or empty list returns early without changing visibility, so the section keeps its
    	// current state.
    	if (listings == null) {
    		return;
    	}
    	else if (listings.size() > maxItems) {
    		// Only the local reference is narrowed to the first five items; the loop below walks
    		// this shorter list.
    		listings = listings.subList(0, maxItems);
    	}
    	else if (listings.size() <= 0) {
    		return;
    	}
    	
    	// One Intent is shared by every cell, and each click overwrites the same extra before
    	// starting the activity.
    	Intent intent = new Intent(getContext(), ActivityEndpoint.class);
    	
        for (int i = 0; i < listings.size(); i++) {
        	ViewPropertyCell listingView = (ViewPropertyCell)inflater.inflate(R.layout.view_property_cell_16_9, null);
	        final PropertyAddressItem item = listings.get(i);
	        listingView.setModel(item.delegate());
	        listingView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item.delegate());
					getContext().startActivity(intent);
				}
			});
	        
	        // Every cell after the first gets a 10-pixel top padding as spacing, in raw pixels.
	        if (i != 0) {
	        	listingView.setPadding(0, 10, 0, 0);
	        }
	        
	        endpointMultiplePropertiesContainer.addView(listingView);
        }
        
        // Reached only when at least one cell was added.
        setVisibility(VISIBLE);
	}
}
