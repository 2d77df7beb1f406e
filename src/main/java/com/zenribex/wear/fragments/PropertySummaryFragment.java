/*
 * Shows the property's remarks. It inflates the summary layout and, once the view exists, puts the
 * remarks of the property from the host activity's PropertyDetailProvider into the summary
 * TextView.
 */
package com.zenribex.wear.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.wear.interfaces.PropertyDetailProvider;
import com.zenribex.wear.views.PropertyInfoFragment;

/**
 * Page fragment that displays the property's remarks
 */
public class PropertySummaryFragment extends PropertyInfoFragment {

    public PropertySummaryFragment() {
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs a host activity that implements PropertyDetailProvider. A null property leaves the
        // text as the layout defines it.
        WearPropertyInfo propertyInfo = ((PropertyDetailProvider) getActivity()).getPropertyDetail();
        if (propertyInfo != null) {
            TextView summaryView = (TextView) view.findViewById(R.id.summary_text);
            summaryView.setText(propertyInfo.getRemarks());
        }
    }
}
