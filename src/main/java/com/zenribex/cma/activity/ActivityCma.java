/*
 * Hosts the CMA flow. It sets up a toolbar with an up arrow, reads a HasCmaDetails from the
 * launching intent and hands it to FragmentCma as the first screen of a multi-fragment flow.
 */
package com.zenribex.cma.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zenribex.cma.fragment.FragmentCma;
import com.zenribex.snap.api.model.HasCmaDetails;

public class ActivityCma extends Hilt_ActivityCma {

    /**
     * Intent extra key, prefixed with the class name so it cannot collide with other extras.
     * Callers put a serializable HasCmaDetails under it.
     */
    public static final String HAS_CMA_DETAILS_TAG = ActivityCma.class.getName() + "HAS_CMA_DETAILS_TAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMultiFragmentFlow(true);

        setContentView(com.zenribex.R.layout.activity_generic_single_fragment);
        Toolbar toolbar = (Toolbar) findViewById(com.zenribex.R.id.zenribex_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            setDisplayHomeAsUpEnabled(true);
        }

        // If the extra is absent this is null. FragmentCma then falls back to 0 for location and
        // ids and leaves its form unfilled.
        HasCmaDetails hasCmaDetails = (HasCmaDetails) getIntent().getSerializableExtra(HAS_CMA_DETAILS_TAG);
        FragmentCma fragmentCma = FragmentCma.newInstance(hasCmaDetails);
        setInitialMainFragment(fragmentCma);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }
}
