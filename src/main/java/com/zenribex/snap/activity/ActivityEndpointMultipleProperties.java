package com.zenribex.snap.activity;

import android.os.Bundle;

import com.zenribex.core.activity.HsSingleFragmentActivity;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties;

/** All the units at one address (PROPERTY_ADDRESS_ID extra), for sale or for rent. */
public class ActivityEndpointMultipleProperties extends HsSingleFragmentActivity {

	public static final String PROPERTY_ADDRESS_ID = ActivityEndpointMultipleProperties.class.getName() + ".PROPERTY_ADDRESS_ID";

	@Override
	public void inject(AggregatorEntryPoint aggregatorEntryPoint) {
		aggregatorEntryPoint.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if (savedInstanceState == null) {
			setInitialMainFragment(FragmentEndpointMultipleProperties.newInstance(getIntent().getExtras()));
		}
	}
}
