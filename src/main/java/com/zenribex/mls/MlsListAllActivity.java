package com.zenribex.mls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenribex.R;
import com.zenribex.mls.MlsListAllFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the {@link MlsListAllFragment}, handing it the extras it was started with.
 */
@dagger.hilt.android.AndroidEntryPoint
public class MlsListAllActivity extends Hilt_MlsListAllActivity {

    /** Opens the list of all MLSes, [nearbyMlses] first (with none, the list finds the nearby ones itself). */
    public static Intent getIntent(Context context, List<HsMlsItem> nearbyMlses, Boolean fromOnboarding) {
        Intent intent = new Intent(context, MlsListAllActivity.class);
        if (nearbyMlses != null) intent.putExtra("arg_nearby_mls_list", new ArrayList<>(nearbyMlses));
        intent.putExtra("FromOnboarding", fromOnboarding != null && fromOnboarding);
        return intent;
    }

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
            setInitialMainFragment(MlsListAllFragment.newInstance(args));
        }
    }
}
