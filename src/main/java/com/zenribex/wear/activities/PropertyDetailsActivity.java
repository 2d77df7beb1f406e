/*
 * Shows the details of one property in a two-dimensional pager, with the property's image as the
 * background. Its data comes from the starting intent, from later intents, and from local
 * broadcasts received while the screen is started. All three paths lead into updateData, which
 * replaces the stored property info only when the new info differs, then pushes it to the pager
 * adapter. The receiver is registered in onStart and removed in onStop, so updates arrive only
 * between those calls. Other components can read the current info through getPropertyDetail.
 */
package com.zenribex.wear.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.support.wearable.view.GridViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.wear.interfaces.PropertyDetailProvider;
import com.zenribex.wear.services.HsWearService;
import com.zenribex.wear.views.PropertyInfoPagerAdapter;

public class PropertyDetailsActivity extends Activity implements PropertyDetailProvider {
    private WearPropertyInfo mPropertyInfo;
    private GridViewPager mViewPager;
    private PropertyInfoPagerAdapter mPagerAdapter;
    private static final String LOG_TAG = PropertyDetailsActivity.class.getSimpleName();
    /**
     * Static and shared by every instance; it matches only the data-updated action.
     */
    private static final IntentFilter sIntentFilter = new IntentFilter(
            HsWearService.ACTION_DATA_UPDATED);
    private View mContainerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_detail);

        mContainerLayout = findViewById(R.id.property_detail_layout);
        mViewPager = (GridViewPager) findViewById(R.id.grid_view_pager);

        // Parsing runs before the adapter is built, so the adapter starts with the intent's
        // property info; mPagerAdapter is still null here, so updateData skips its adapter step.
        parseIntent(getIntent());

        final Resources res = getResources();

        mPagerAdapter = new PropertyInfoPagerAdapter(getFragmentManager(), mPropertyInfo);
        // Page margins depend on screen shape, which is known only once insets arrive: round
        // screens use the round column margin and others the regular one, while the row margin is
        // the same for both.
        mViewPager.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                boolean isRound = insets.isRound();
                int rowMargin = res.getDimensionPixelOffset(R.dimen.page_row_margin);
                int columnId = isRound ?
                        R.dimen.page_column_margin_round : R.dimen.page_column_margin;
                int colMargin = res.getDimensionPixelOffset(columnId);
                mViewPager.setPageMargins(rowMargin, colMargin);
                return insets;
            }
        });
        mViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                mBroadcastReceiver, sIntentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(
                mBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground jumps back to the first row and column, but only once the
        // pager has child views.
        if (mViewPager != null && mViewPager.getChildCount() > 0) {
            mViewPager.setCurrentItem(0, 0);
        }
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            updateData(intent.getExtras());
        }
    }

    private void updateData(Bundle dataBundle) {
        if (dataBundle != null) {
            WearPropertyInfo wearPropertyInfo = dataBundle.getParcelable(
                    WearUtils.EXTRA_PROPERTY_INFO);

            // Equal info is ignored, so a repeated intent or broadcast neither decodes the image
            // again nor resets the adapter; a null entry also leaves the current state as it is.
            if (wearPropertyInfo != null && !wearPropertyInfo.equals(mPropertyInfo)) {
                mPropertyInfo = wearPropertyInfo;
                Log.d(LOG_TAG, "Updating property details: " + mPropertyInfo);

                byte[] propertyImageBytes = dataBundle
                        .getByteArray(WearUtils.EXTRA_PROPERTY_ASSET);

                // The background changes only when the bytes decode to a bitmap; missing or
                // undecodable bytes keep the previous background.
                if (propertyImageBytes != null) {
                    Bitmap bmpBg = BitmapFactory.decodeByteArray(propertyImageBytes,
                            0, propertyImageBytes.length);
                    if (bmpBg != null && mContainerLayout != null) {
                        BitmapDrawable bmpDrawble = new BitmapDrawable(getResources(), bmpBg);
                        mContainerLayout.setBackground(bmpDrawble);
                    }
                }

                if (mPagerAdapter != null) {
                    mPagerAdapter.setPropertyInfo(mPropertyInfo);
                }
            }
        }
    }

    @Override
    public WearPropertyInfo getPropertyDetail() {
        return mPropertyInfo;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (HsWearService.ACTION_DATA_UPDATED.equals(action)) {
                // Broadcast extras are keyed by the property id as a string, so id 42 reads the
                // bundle stored under key "42"; with no current info or id, nothing can be matched
                // and the broadcast is ignored.
                if (mPropertyInfo != null) {
                    Long id = mPropertyInfo.getId();
                    if (id != null) {
                        String updateId = String.valueOf(id);
                        Bundle updateContent = intent.getBundleExtra(updateId);
                        updateData(updateContent);
                    }
                }
            }
        }
    };
}
