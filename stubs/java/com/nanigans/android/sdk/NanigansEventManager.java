// Stand-in for the Nanigans ad-tracking SDK, which Maven Central does not serve. A tracking SDK is
// not rebuilt: this one records nothing.
package com.nanigans.android.sdk;

import android.content.Context;

public final class NanigansEventManager {
    private static final NanigansEventManager INSTANCE = new NanigansEventManager();

    private NanigansEventManager() {
    }

    public static NanigansEventManager getInstance() {
        return INSTANCE;
    }

    public void onApplicationCreate(Context context, String facebookAppId, int nanigansAppId) {
    }

    public void trackAppLaunch(String userId) {
    }

    public void onDestroy() {
    }
}
