/*
 * Shows comment text taken from its starting intent and runs a four-second circular countdown. If
 * the countdown completes, it sends the comment and the property info to HsWearService and shows a
 * success confirmation. A tap during the countdown cancels and closes the screen. onCreate reads
 * the extras into fields that onTimerFinished later sends, and onResume starts the timer each time
 * the screen comes back to the foreground.
 */
package com.zenribex.wear.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.wear.activity.ConfirmationActivity;
import androidx.wear.widget.CircularProgressLayout;
import android.view.View;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.wear.services.HsWearService;

public class ConfirmCommentsActivity extends Activity implements
        CircularProgressLayout.OnTimerFinishedListener, View.OnClickListener {
    /**
     * Countdown length in seconds; setTotalTime takes milliseconds, so 4 becomes 4000.
     */
    private static final int NUM_SECONDS = 4;
    private CircularProgressLayout mDelayedConfirmation;
    private String mComments;
    private WearPropertyInfo mPropertyInfo;
    public static final String EXTRA_COMMENTS = "extra_comments";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_comments);

        TextView commentsView = (TextView) findViewById(R.id.comments_to_post);
        mDelayedConfirmation = (CircularProgressLayout) findViewById(R.id.delayed_confirmation);
        mDelayedConfirmation.setTotalTime(NUM_SECONDS * 1000);

        Intent intent = getIntent();
        mComments = intent.getStringExtra(EXTRA_COMMENTS);
        commentsView.setText(mComments);
        // Stored unchanged and forwarded to the service when the timer finishes; it is null if the
        // extra is absent.
        mPropertyInfo = intent.getParcelableExtra(WearUtils.EXTRA_PROPERTY_INFO);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached before every start so that countdown callbacks reach this
        // activity; a tap (onClick) detaches it again.
        mDelayedConfirmation.setOnTimerFinishedListener(this);
        mDelayedConfirmation.setOnClickListener(this);
        mDelayedConfirmation.startTimer();
    }

    @Override
    public void onTimerFinished(CircularProgressLayout view) {
        // Command to send comments and close confirmation screen.
        startService(new Intent(getApplicationContext(), HsWearService.class)
        .setAction("/zenribex/mobile/comments")
        .putExtra("extra_property_info", (Parcelable) mPropertyInfo)
        .putExtra("payload_comments", mComments));

        // Shows the platform success animation, and finish() then removes this screen so going
        // back does not return to it.
        startActivity(new Intent(getApplicationContext(), ConfirmationActivity.class)
        .putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
            ConfirmationActivity.SUCCESS_ANIMATION));
        finish();
    }

    @Override
    public void onClick(View view) {
        view.setPressed(true);
        // Clearing the listener stops a countdown that completes after the tap from sending the
        // comments.
        mDelayedConfirmation.setOnTimerFinishedListener(null);
        finish();
    }
}
