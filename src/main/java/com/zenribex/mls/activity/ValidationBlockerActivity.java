package com.zenribex.mls.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenribex.R;
import com.zenribex.mls.fragment.ValidationBlockerFragment;

/**
 * Hosts the {@link ValidationBlockerFragment}, handing it the extras it was started with.
 */
@dagger.hilt.android.AndroidEntryPoint
public class ValidationBlockerActivity extends Hilt_ValidationBlockerActivity {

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
            setInitialMainFragment(ValidationBlockerFragment.newInstance(args));
        }
    }
}
