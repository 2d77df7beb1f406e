package com.zenribex.cycle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.Injector;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.event.SensorsDataAvailableEvent;
import com.zenribex.cycle.sensor.SensorDebugger;
import com.zenribex.model.SensorDebugData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class SensorDebugView extends LinearLayout implements SensorDebugger {
    @Inject
    Bus bus;
    @Inject
    CycleController controller;
    DecimalFormat d = new DecimalFormat("#.000");
    private SensorDebugData data;
    private static final String LOG_TAG = "SensorDebugView";
    private Views vh;
    private boolean registered;
    DateFormat formatter = new SimpleDateFormat("hh:mm:ss", Locale.US);

    public SensorDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SensorDebugView(Context context) {
        super(context);
    }

    public void setInjector(Injector injector) {
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
        injector.getComponent().inject(this);
        bus.register(this);
        registered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bus != null && !registered) {
            bus.register(this);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onSensorDataAvailable(SensorsDataAvailableEvent e) {
        try {
            data = e.getData();

            setText9("Vector Mode: " + data.getVectorMode() + "\n" +
                    "Fused: " + d.format(data.getFusedHeading()) + "\n" +
                    "Raw: " + d.format(data.getVectorHeading()) + "\n" +
                    "Rotation_Vector: " + d.format(data.getRotationHeading()) + "\n" +
                    "Accuracy (m & rv): " + data.getMagAccuracy() + " & " + data.getVecAccuracy() + "\n" +
                    "Magnetic_field: " +
                    "(" + d.format(data.getMagnetic_field()[0]) + "," +
                    d.format(data.getMagnetic_field()[1]) + "," +
                    d.format(data.getMagnetic_field()[2]) + ")\n" +
                    "Magnitude: " + data.getMagnitude()
            );

            setText14(
                "Lat: " + data.getLatitude() + "\n" +
                "Long: " + data.getLongitude()
            );

            setText16(
                "Timestamp: " + formatter.format(data.getTime()) + " [" + ((System.currentTimeMillis() - data.getTime().getTime()) / 1000) + "s ago]\n" +
                "Accuracy: +/- " + data.getAccuracy() + "m\n" +
                "Speed: " + data.getSpeed() + "m/s\n" +
                "Provider: " + data.getProvider()
            );

            setText20("Accuracy Check: " + data.isAccurate());
        }
        catch (NullPointerException npe) {
            Log.e(LOG_TAG, "Cannot show sensor data", npe);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        vh = new Views();
        vh.text9 = (TextView) findViewById(R.id.text9);
        vh.text14 = (TextView) findViewById(R.id.text14);
        vh.text16 = (TextView) findViewById(R.id.text16);
        vh.text20 = (TextView) findViewById(R.id.text20);

        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                SensorDebugView.this.setVisibility(GONE);
            }
        });

        Log.d("inflate", "inflate");
    }

    @Override
    public void setText9(String text) {
        vh.text9.setText(text);
    }

    @Override
    public void setText14(String text) {
        vh.text14.setText(text);
    }

    @Override
    public void setText16(String text) {
        vh.text16.setText(text);
    }

    @Override
    public void setText20(String text) {
        vh.text20.setText(text);
    }

    public Button getCaptureButton() {
        return (Button) findViewById(R.id.button1);
    }

    private class Views {
        public TextView text9;
        public TextView text14;
        public TextView text16;
        public TextView text20;
    }

}
