package com.zenribex.mls.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenribex.R;
import com.zenribex.mls.fragment.MLSValidationItemsFragment;

/**
 * Hosts the {@link MLSValidationItemsFragment}, handing it the extras it was started with.
 */
@dagger.hilt.android.AndroidEntryPoint
public class MLSValidationItemsActivity extends Hilt_MLSValidationItemsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_single_fragment);
        Toolbar toolbar = findViewById(R.id.zenribex_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            setInitialMainFragment(MLSValidationItemsFragment.newInstance(args));
        }
    }
}
