package com.zenribex.tester;

import android.os.Bundle;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.cycle.view.SensorDebugView;
import com.zenribex.di.AggregatorEntryPoint;

/**
 * Debug screen that shows the snap cycle's sensor readings as they arrive.
 */
public class SensorActivity extends HsActivity {

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor);
        ((SensorDebugView) findViewById(R.id.sensor_debug_view)).setInjector(getInjector());
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }
}
