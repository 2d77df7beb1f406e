/*
 * Launch screen that registers with the Nanigans SDK, shows a brand image or a tour page, and
 * reflects network availability. On each resume it first asks the initialization manager whether
 * to redirect elsewhere. Only when no redirect happens does it load the saved brand settings and
 * toggle the loading bar against the no-internet message. The same redirect check runs again
 * whenever a data status change event arrives.
 */
package com.zenribex.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.data.DataStatusChangedEvent;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.view.HsImageView;
import com.zenribex.tour.fragment.TourFragmentImagePage;
import com.zenribex.util.EasyTrackerUtil;
import com.nanigans.android.sdk.NanigansEventManager;
import com.squareup.otto.Subscribe;
import com.webimageloader.ImageLoader;

public class InitializationActivity extends HsActivity {

    /**
     * Intent extra key prefixed with the class name; when true, the start is treated as internal
     * rather than as an app launch.
     */
    public static final String EXTRA_INTERNAL_INITIALIZATION = InitializationActivity.class.getName()+"EXTRA_INTERNAL_INITIALIZATION";

    private static final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
    private static final int NAN_APP_ID = 0;
    private static final String LOG_TAG = InitializationActivity.class.getSimpleName();

    @Override
    public EasyTrackerUtil.ViewLabel getEasyTrackerViewLabel() {
        boolean internalInit = getIntent().getBooleanExtra(EXTRA_INTERNAL_INITIALIZATION, false);
        // Returning null gives internal starts no view label, so only external launches are
        // labelled APP_LAUNCH.
        return internalInit ? null : EasyTrackerUtil.ViewLabel.APP_LAUNCH;
    }

    private HsImageView brand;
    private LinearLayout loadingBar;
    private TextView courtesyOf;
    private TextView noInternet;
    private ProgressBar progressBar;

    @Subscribe
    //This will handle the case where the App gets initialized while the tour is displayed, which
    // can happen in circonstances like clear app data/logged out.
    public void onDataStatusChanged(DataStatusChangedEvent event) {
        initializationManager.redirectIfInitializationRequired(this);
    }

    /** Called when the activity is first created. */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything touches initializationManager, which both onResume
        // and the event handler use.
        getInjector().inject(this);
        NanigansEventManager.getInstance().onApplicationCreate(this.getApplicationContext(), FB_APP_ID, NAN_APP_ID);
        NanigansEventManager.getInstance().trackAppLaunch("");

        setContentView(R.layout.activity_tour);
        loadingBar = (LinearLayout) findViewById(R.id.progress_list);
        noInternet = (TextView) findViewById(R.id.no_internet_connection);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.getIndeterminateDrawable().setColorFilter( -1, PorterDuff.Mode.MULTIPLY);
        brand = (HsImageView) findViewById(R.id.brand_image);
        courtesyOf = (TextView) findViewById(R.id.courtesy_of);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!initializationManager.redirectIfInitializationRequired(this)) {

            final String poweredBy = getString( R.string.poweredBy);

            SharedPreferences prefs = getSharedPreferences("Brand", 0);
            String brandUrl = prefs.getString("brand", "");
            // The key for this flag is the localized poweredBy string itself, not a fixed name.
            final boolean isPoweredBy = prefs.getBoolean(poweredBy, false);

            // An empty or absent brand URL shows the tour image page instead of loading a brand
            // image.
            if (brandUrl.length() > 0) {
                brand.setImageUrlWithCallback(brandUrl, null, new ImageLoader.Listener<ImageView>() {
                    @Override
                    public void onSuccess(ImageView v, Bitmap b) {
                        brand.setImageWithFadeInTransition(v, b);
                        if (isPoweredBy) {
                            courtesyOf.setText(poweredBy);
                        }
                        // The caption is shown on every successful load; its text is replaced with
                        // poweredBy only when the flag was saved as true.
                        courtesyOf.setVisibility(View.VISIBLE);
                    }
    
                    @Override
                    public void onError(ImageView tag, Throwable t) {
                    }
                });
            } else {
                setInitialMainFragment(TourFragmentImagePage.newInstance(null));
            }

            // After this check exactly one of the loading bar and the no-internet message is
            // visible.
            if (!InitializationManager.checkInternetNoDialog(this)) {
                loadingBar.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
            } else {
                loadingBar.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NanigansEventManager.getInstance().onDestroy();
    }
}
