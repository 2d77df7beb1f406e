/*
 * Shows a progress spinner while asking HsWearService to reload data, then reacts to a broadcast
 * with the same action. On success it shows a short toast and closes the screen. On failure it
 * hides the spinner and shows a no-data message. The receiver is registered in onStart before the
 * service request is sent, so an immediate reply can still be received. The receiver is removed in
 * onStop, after which the activity finishes itself.
 */
package com.zenribex.wear.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.wear.services.HsWearService;

public class ReloadActivity extends Activity {
    private ProgressBar mProgressBar;
    private TextView mMessageView;
    private static final IntentFilter sIntentFilter = new IntentFilter(
            HsWearService.ACTION_RELOAD_DATA);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload);
        mProgressBar = (ProgressBar) findViewById(R.id.reload_progress_bar);
        mProgressBar.setVisibility(View.VISIBLE);
        mMessageView = (TextView) findViewById(R.id.reload_message_view);
        mMessageView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Context ctx = getApplicationContext();
        LocalBroadcastManager.getInstance(ctx).registerReceiver(
                mBroadcastReceiver, sIntentFilter);
        startService(new Intent(ctx, HsWearService.class)
                .setAction(HsWearService.ACTION_RELOAD_DATA));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(
                mBroadcastReceiver);
        // Leaving the foreground ends this screen, so opening it again creates a new instance that
        // starts another reload.
        finish();
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (HsWearService.ACTION_RELOAD_DATA.equals(action)) {
                // A missing flag counts as a failed reload.
                boolean isDataAvailable = intent.getBooleanExtra(
                        "extra_is_reload_successful", false);
                // The spinner is hidden for both outcomes; only the success branch closes the
                // screen, while failure leaves the message visible.
                mProgressBar.setVisibility(View.GONE);
                if (isDataAvailable) {
                    Toast.makeText(context, R.string.wear_notification_updated, Toast.LENGTH_SHORT)
                            .show();
                    finish();
                } else {
                    mMessageView.setText(getString(R.string.wear_no_data));
                    mMessageView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
