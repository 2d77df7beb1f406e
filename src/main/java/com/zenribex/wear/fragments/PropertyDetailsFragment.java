/*
 * Shows the full property details page. It inflates a layout that holds a WearEndpointSummaryView
 * and, once the view exists, hands that view the property it gets from the host activity through
 * PropertyDetailProvider.
 */
package com.zenribex.wear.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.wear.interfaces.PropertyDetailProvider;
import com.zenribex.wear.views.PropertyInfoFragment;
import com.zenribex.wear.views.WearEndpointSummaryView;

/**
 * Fragment that displays more details about the property
 */
public class PropertyDetailsFragment extends PropertyInfoFragment {

    public PropertyDetailsFragment() { }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity must implement PropertyDetailProvider or the cast throws. A null
        // property leaves the summary view unfilled.
        WearPropertyInfo propertyInfo = ((PropertyDetailProvider) getActivity()).getPropertyDetail();
        if (propertyInfo != null) {
            // The layout must contain R.id.property_details, because the lookup result is used
            // directly.
            WearEndpointSummaryView summaryView = (WearEndpointSummaryView) view.findViewById(R.id.property_details);
            summaryView.setHasSummaryDetails(propertyInfo);
        }
    }
}
