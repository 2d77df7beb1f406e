// Stand-in for Google Analytics v2 (EasyTracker), an SDK jar never published to Maven Central. An
// analytics SDK is not rebuilt: this one records nothing.
package com.google.analytics.tracking.android;

public final class EasyTracker {
    private static final EasyTracker TRACKER = new EasyTracker();

    private EasyTracker() {
    }

    public static EasyTracker getTracker() {
        return TRACKER;
    }

    public void sendEvent(String category, String action, String label, Long value) {
    }
}
