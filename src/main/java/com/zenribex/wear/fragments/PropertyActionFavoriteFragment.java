/*
 * Toggles the property's favorite state. The icon and label show the unstar or unfavorite form
 * when the property is already favorited. A click sends HsWearService a PayloadFavorite with the
 * inverted flag, then plays animation 1, or animation 3 when the activity or property is missing.
 */
package com.zenribex.wear.fragments;

import android.app.Activity;
import android.content.Intent;

import com.zenribex.R;
import com.zenribex.lib.bridge.PayloadFavorite;
import com.zenribex.wear.services.HsWearService;

/**
 * Action that will mark a property as user's favorite
 */
public class PropertyActionFavoriteFragment extends BasePropertyActionFragment {

    public PropertyActionFavoriteFragment() {
    }

    @Override
    protected int getActionImageResource() {
        // mPropertyInfo is read here with no null check, so it must be set before the image and
        // label are requested.
        return mPropertyInfo.isFavorited() ? R.drawable.ic_unstar_50
                : R.drawable.ic_star_50;
    }

    @Override
    protected int getActionLabelResource() {
        return mPropertyInfo.isFavorited() ? R.string.button_unfavorite
                : R.string.button_favorite;
    }

    @Override
    protected void onActionClicked() {
        // 3: failure animation, 1: success animation
        int transitionTo = 3;
        Activity activity = getActivity();
        if (activity != null && mPropertyInfo != null) {
            // The action string and the extra key must match the literals that
            // HsWearService.onStartCommand compares against, or the request is ignored.
            activity.startService(new Intent(activity, HsWearService.class)
                    .setAction("/zenribex/mobile/favorite")
                    .putExtra("payload_favorite_property",
                            new PayloadFavorite(mPropertyInfo,
                                    !mPropertyInfo.isFavorited())));
            transitionTo = 1;
        }

        launchAnimation(transitionTo);
    }
}
