package com.zenribex.cma.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenribex.R;

import timber.log.Timber;

/**
 * This class represents the screen used to get similar listings
 * and select some of them to create a CMA report
 */
public class FragmentCmaSimilarListings extends Hilt_FragmentCmaSimilarListings {

    /**
     * Returns a new instance of FragmentCmaSimilarListings
     */
    public static Fragment getInstance(Bundle bundleCmaData) {
        FragmentPropertyPicker fragment = new FragmentCmaSimilarListings();
        fragment.setArguments(bundleCmaData);
        return fragment;
    }

    @Override
    protected void showNextFragment() {
        Bundle bundleCmaData = getArguments();
        bundleCmaData.putSerializable("SelectedSimilarListings", getSelectedProperties());
        Timber.d("Selected similar listings:%s", getSelectedProperties());

        Fragment fragment =  FragmentCmaRecentSales.getInstance(bundleCmaData);
        getHsFragmentActivity().setMainFragment(fragment);
    }

    @Override
    protected String getArgumentKey() {
        return "SimilarListings";
    }

    @Override
    protected int getHelpFragmentLayoutId() {
        return R.layout.fragment_cma_help_step_two;
    }

    @Override
    protected String getTitle() {
        return "Similar Listings";
    }
}
