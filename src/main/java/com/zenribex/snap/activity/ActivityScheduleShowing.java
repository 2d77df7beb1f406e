package com.zenribex.snap.activity;

import android.os.Bundle;

import com.zenribex.core.activity.HsSingleFragmentActivity;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.fragment.ScheduleShowingFragment;

/** Schedules a showing on the listing brokerage's own site: the "url" extra, under the "title" extra. */
public class ActivityScheduleShowing extends HsSingleFragmentActivity {

	public static final String TITLE = "title";
	public static final String URL = "url";

	@Override
	public void inject(AggregatorEntryPoint aggregatorEntryPoint) {
		aggregatorEntryPoint.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		if (savedInstanceState == null) {
			setInitialMainFragment(ScheduleShowingFragment.newInstance(getIntent().getStringExtra(URL)));
		}
	}
}
