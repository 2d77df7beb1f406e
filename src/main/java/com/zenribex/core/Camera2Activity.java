package com.zenribex.core;

import android.os.Bundle;

import com.zenribex.core.activity.HsSingleFragmentActivity;
import com.zenribex.cycle.fragment.Camera2Fragment;
import com.zenribex.di.AggregatorEntryPoint;

/**
 * Takes a photo (the user's own profile picture, or one for a message) with the camera screen.
 */
public class Camera2Activity extends HsSingleFragmentActivity {

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (savedInstanceState == null) {
            setInitialMainFragment(new Camera2Fragment());
        }
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }
}
