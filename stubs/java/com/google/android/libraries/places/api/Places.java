// Stand-in for Google Places (com.google.android.libraries.places:places), whose served versions lack these classes and members.
package com.google.android.libraries.places.api;

import android.content.Context;

/** Keeps the API key the app starts Places with; the address search here needs none. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
