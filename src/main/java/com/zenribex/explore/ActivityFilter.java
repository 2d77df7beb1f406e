/*
 * Shows FragmentFilter in a navigation-drawer layout, starting from the SearchDefinition in the
 * launching intent, and hands an edited definition back to the caller. The result starts as
 * canceled and becomes RESULT_OK, with the definition stored under SEARCH_DEFINITION_TAG, only
 * once the fragment reports an update; the activity then finishes.
 */
package com.zenribex.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenribex.R;
import com.zenribex.core.activity.HsNavigationDrawerActivity;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.explore.fragment.FragmentFilter;

public class ActivityFilter extends HsNavigationDrawerActivity implements FragmentFilter.OnSearchDefinitionUpdatedListener {
	public static final String SEARCH_DEFINITION_TAG = ActivityFilter.class.getName()+"SEARCH_DEFINITION_TAG";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set first so that leaving by the back button reports canceled.
		setResult(Activity.RESULT_CANCELED);

		setContentView(R.layout.activity_generic_single_fragment_nav_drawer);

		final SearchDefinition searchDefinition = (SearchDefinition) getIntent().getSerializableExtra(SEARCH_DEFINITION_TAG);
		setInitialMainFragment(FragmentFilter.newInstance(searchDefinition));
	}

	@Override
	public void onSearchDefinitionUpdated(final SearchDefinition searchDefinition) {
		final Intent resultIntent = new Intent();
		resultIntent.putExtra(SEARCH_DEFINITION_TAG, searchDefinition);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

}
