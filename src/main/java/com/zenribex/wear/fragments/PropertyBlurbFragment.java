/*
 * Fills the condensed property page with price, a two-line address, listing status and special
 * feature. After the content view is inflated, onViewCreated takes the property from the host
 * activity, which must implement PropertyDetailProvider. Each TextView is optional in the layout,
 * and each field hides its view when there is nothing to show. Status and feature come from
 * ModelUtil as pairs of a string resource and a color resource.
 */
package com.zenribex.wear.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.model.ModelUtil;
import com.zenribex.wear.interfaces.PropertyDetailProvider;
import com.zenribex.wear.views.PropertyInfoFragment;

/**
 * Page fragment that displays the condensed details
 */
public class PropertyBlurbFragment extends PropertyInfoFragment {

    public PropertyBlurbFragment() {
    }

    /**
     * Joins two strings with the separator and skips any that are null or empty. It returns null
     * only when both are missing. For example, ("A", "B") with ", " gives "A, B", ("", "B") gives
     * "B", and (null, "") gives null.
     */
    private static String joinPresent(String separator, String first, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) return first + separator + second;
        if (hasFirst) return first;
        return hasSecond ? second : null;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_blurb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws if the host activity does not implement PropertyDetailProvider. A null
        // property leaves every view with its layout defaults.
        WearPropertyInfo propertyInfo = ((PropertyDetailProvider) getActivity()).getPropertyDetail();

        if (propertyInfo != null) {
            TextView priceTV = (TextView) view.findViewById(R.id.listing_overview_price);
            if (priceTV != null) {
                String price = propertyInfo.getPrice();
                // Only null hides the price. An empty string is still set as the text.
                if (price == null) {
                    priceTV.setVisibility(View.GONE);
                } else {
                    priceTV.setText(price);
                }
            }

            TextView addressTV = (TextView) view.findViewById(R.id.listing_overview_street_address);
            if (addressTV != null) {
                String street = propertyInfo.getFullStreetAddress();
                // This produces the second address line, shaped as "<city>, <state> <zip>", with
                // missing parts left out, or null when all of them are missing.
                String cityState = joinPresent(", ", propertyInfo.getCity(),
                        joinPresent(" ", propertyInfo.getState(), propertyInfo.getZip()));

                // The street goes on the first line and cityState on the second. A newline is
                // added only when both are present, so either one alone fills a single line, and
                // having neither hides the view.
                String address = "";
                if (street != null) {
                    address = street;
                }
                if (cityState != null) {
                    if (!address.isEmpty()) {
                        address = address + "\n";
                    }
                    address = address + cityState;
                }

                if (address.isEmpty()) {
                    addressTV.setVisibility(View.GONE);
                } else {
                    addressTV.setText(address);
                }
            }

            final Resources res = getResources();
            TextView statusTV = (TextView) view.findViewById(R.id.listing_overview_status);
            if (statusTV != null) {
                // Index 0 holds the label string resource and index 1 the background color
                // resource. INVALID_RESOURCE_ID in slot 0 hides the view. In slot 1 it leaves the
                // background unchanged.
                int[] statusStringColor = ModelUtil.getStatusStringAndColorFromStatus(propertyInfo.getSListingStatus());
                if (statusStringColor[0] == ModelUtil.INVALID_RESOURCE_ID) {
                    statusTV.setVisibility(View.GONE);
                } else {
                    statusTV.setText(statusStringColor[0]);
                    if (statusStringColor[1] != ModelUtil.INVALID_RESOURCE_ID) statusTV.setBackgroundColor(
                            res.getColor(statusStringColor[1]));
                }
            }

            TextView specialTV = (TextView) view.findViewById(R.id.listing_overview_feature);
            if (specialTV != null) {
                // Uses the same two-slot layout as the status, here derived from the special
                // feature.
                int[] specialStringColor = ModelUtil.getStatusStringAndColorFromSpecialFeature(
                        propertyInfo.getSpecialFeature());
                if (specialStringColor[0] == ModelUtil.INVALID_RESOURCE_ID) {
                    specialTV.setVisibility(View.GONE);
                } else {
                    specialTV.setText(specialStringColor[0]);
                    if (specialStringColor[1] != ModelUtil.INVALID_RESOURCE_ID) specialTV.setBackgroundColor(
                            res.getColor(specialStringColor[1]));
                }
            }
        }
    }
}
