/*
 * Shows a no-results screen for recent sales and lets the user continue the CMA with none picked.
 * newInstance writes the layout, title and two Bundle key names into the caller's cmaData and uses
 * that same Bundle as arguments. The Next button stores an empty list under the selected-listings
 * key and passes the whole Bundle on to FragmentCmaPersonalize.
 */
package com.zenribex.cma.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenribex.R;
import com.zenribex.snap.model.HasListingHeaderInfo;

import java.util.ArrayList;

public class FragmentCmaEmptyListingsRecentSales extends Hilt_FragmentCmaEmptyListingsRecentSales {

    private static final String SELECTED_LISTINGS_TAG = "SELECTED_LISTINGS_TAG";
    private static final String LISTINGS_TAG = "LISTINGS_TAG";
    private static final String TITLE_KEY = "Title";
    private static final String LAYOUT_KEY = "Layout";

    /**
     * cmaData is modified in place and becomes this fragment's arguments, so later changes through
     * either reference affect the other.
     */
    public static Fragment newInstance(int layoutResourceId, String title, String selectedListingsKey, String listingsKey, Bundle cmaData) {
        Fragment fragment = new FragmentCmaEmptyListingsRecentSales();
        cmaData.putString(SELECTED_LISTINGS_TAG, selectedListingsKey);
        cmaData.putString(LISTINGS_TAG, listingsKey);
        cmaData.putInt(LAYOUT_KEY, layoutResourceId);
        cmaData.putString(TITLE_KEY, title);
        fragment.setArguments(cmaData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the arguments, so it must contain the next button and both header
        // TextViews looked up below.
        View view = inflater.inflate(getArguments().getInt(LAYOUT_KEY), container, false);
        String title = getArguments().getString(TITLE_KEY);
        getActivity().setTitle(title);
        View nextButton = view.findViewById(R.id.fragmentPropertyPickerButtonNext);
        nextButton.setOnClickListener(v -> {
            // Writes into the arguments Bundle itself, so the next fragment receives everything
            // gathered so far plus the empty selection.
            Bundle cmaData = getArguments();
            ArrayList<HasListingHeaderInfo> selectedListings = new ArrayList<>();
            // The stored key name decides where the empty selection goes. The local named
            // listingsKey holds the selected-listings key.
            String listingsKey = cmaData.getString(SELECTED_LISTINGS_TAG);
            cmaData.putSerializable(listingsKey, selectedListings);
            Fragment nextFragment = FragmentCmaPersonalize.getInstance(cmaData);
            getHsFragmentActivity().setMainFragment(nextFragment);
        });
        // The header and continue texts are always the recent-sales strings, whatever title was
        // passed in.
        TextView textViewHeader = (TextView) view.findViewById(R.id.fragmentCmaEmptyListingsTextViewHeader);
        textViewHeader.setText(com.zenribex.shared_res.R.string.cmaNoResultsHeaderRecentSales);
        TextView textViewContinue = (TextView) view.findViewById(R.id.fragmentCmaEmptyListingsTextViewContinue);
        textViewContinue.setText(com.zenribex.shared_res.R.string.cmaNoResultsNextRecentSales);
        return view;
    }
}
