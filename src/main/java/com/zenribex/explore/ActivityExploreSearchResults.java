/*
 * Shows the explore search results layout; when launched with the search action, it reads the
 * query string from the SearchManager.QUERY extra of the launching intent.
 */
package com.zenribex.explore;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.zenribex.R;

public class ActivityExploreSearchResults extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.activity_explore_search_results);

    Intent intent = this.getIntent();
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra(SearchManager.QUERY);
    }
  }
}
