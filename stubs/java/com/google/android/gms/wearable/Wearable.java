// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class Wearable {
    public static final Api<Api.ApiOptions.NoOptions> API = DataLayer.API;
    public static final DataApi DataApi = DataLayer.INSTANCE;
    public static final MessageApi MessageApi = DataLayer.INSTANCE;
    public static final NodeApi NodeApi = DataLayer.INSTANCE;

    private Wearable() {
    }
}
