/*
 * Displays the price of a property received through intent extras. A tap on the info area opens
 * PropertyDetailsActivity with the same property info and image bytes. handleIntent runs at
 * creation and again for each new intent, so the fields hold the latest extras, which the click
 * handler then forwards. onCreate and onStart both reset the view state, showing the info
 * container and hiding the loading indicator.
 */
package com.zenribex.wear.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.wear.views.WearProgressView;

public class ContextStreamActivity extends Activity implements View.OnClickListener {
    private TextView mPropertyPriceView;
    private WearPropertyInfo mPropertyInfo;
    /**
     * Raw image bytes from the intent; they are not decoded here, only passed along to the details
     * screen.
     */
    private byte[] mPropertyImageBytes;
    private View mInfoContainer;
    private WearProgressView mLoadingProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_stream);
        mPropertyPriceView = (TextView) findViewById(R.id.property_price);

        mInfoContainer = findViewById(R.id.info_container);
        mInfoContainer.setVisibility(View.VISIBLE);
        mInfoContainer.setOnClickListener(this);
        mLoadingProgress = (WearProgressView) findViewById(R.id.loading_progress);
        mLoadingProgress.setVisibility(View.GONE);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mInfoContainer != null) {
            mInfoContainer.setVisibility(View.VISIBLE);
        }
        if (mLoadingProgress != null) {
            mLoadingProgress.setVisibility(View.GONE);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            mPropertyImageBytes = intent.getByteArrayExtra(WearUtils.EXTRA_PROPERTY_ASSET);
            mPropertyInfo = intent.getParcelableExtra(WearUtils.EXTRA_PROPERTY_INFO);
            // The price label is refreshed for each handled intent, so a new intent replaces the
            // earlier text.
            mPropertyPriceView.setText(mPropertyInfo.getPrice());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_container:
                // The launch adds the new-task flag, and it forwards the image and info from the
                // most recently handled intent.
                startActivity(new Intent(ContextStreamActivity.this,
                        PropertyDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(WearUtils.EXTRA_PROPERTY_ASSET, mPropertyImageBytes)
                        .putExtra(WearUtils.EXTRA_PROPERTY_INFO, (Parcelable) mPropertyInfo));
                break;
        }
    }
}
