/*
 * Wear action page that asks the phone to open the current property. On click it starts
 * HsWearService with the open-on-mobile action and the property as an extra, then plays animation
 * 2, or animation 3 when there is no activity or no property.
 */
package com.zenribex.wear.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.zenribex.R;
import com.zenribex.wear.services.HsWearService;

/**
 * Fragment whose main feature is to launch the user to look at the
 * property info on their phone
 */
public class DeepLinkToPropertyActionFragment extends BasePropertyActionFragment {

    public DeepLinkToPropertyActionFragment() {
    }

    @Override
    protected int getActionImageResource() {
        return R.drawable.go_to_phone_00156;
    }

    @Override
    protected int getActionLabelResource() {
        return R.string.wear_open_on_mobile;
    }

    @Override
    protected void onActionClicked() {
        // 3: failure animation, 2: open-on-phone animation
        int animationType = 3;
        Activity activity = getActivity();
        if (activity != null && mPropertyInfo != null) {
            // The cast selects the Parcelable overload of putExtra, which HsWearService reads back
            // with getParcelableExtra under the same EXTRA_PROPERTY_INFO key.
            activity.startService(new Intent(activity, HsWearService.class)
                    .setAction(HsWearService.ACTION_OPEN_ON_MOBILE)
                    .putExtra(HsWearService.EXTRA_PROPERTY_INFO, (Parcelable) mPropertyInfo));
            animationType = 2;
        }

        launchAnimation(animationType);
    }
}
